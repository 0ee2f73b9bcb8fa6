/*
 * Stand-in for Koin 1.0's ModuleDefinition (org.koin.dsl.context.ModuleDefinition): the definitions a
 * module body adds, and the container they are loaded into.
 */
package org.koin.dsl.context;

import java.util.ArrayList;
import java.util.List;
import org.koin.core.KoinContext;
import org.koin.dsl.definition.BeanDefinition;

public class ModuleDefinition {
  private final List<BeanDefinition<?>> definitions = new ArrayList<>();
  private final KoinContext koinContext;

  public ModuleDefinition(KoinContext koinContext) {
    this.koinContext = koinContext;
  }

  public List<BeanDefinition<?>> getDefinitions() {
    return definitions;
  }

  public KoinContext getKoinContext() {
    return koinContext;
  }
}
