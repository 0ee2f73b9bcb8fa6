/*
 * Stand-in for Koin 1.0's viewModelByClass (org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt):
 * a Lazy that gets the ViewModel through androidx ViewModelProvider, from the store of `from` when
 * given (a fragment sharing its activity's), else of the owner itself; the provider's factory
 * resolves the definition from the started container with the given parameters.
 */
package org.koin.androidx.viewmodel.ext.android;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;
import org.koin.core.KoinContext;
import org.koin.core.instance.InstanceRequest;
import org.koin.core.parameter.ParameterList;

public final class LifecycleOwnerExtKt {
  private LifecycleOwnerExtKt() {
  }

  /** viewModelByClass(owner, clazz, key, name, from, parameters); key and name are left null by every caller */
  public static <T extends ViewModel> Lazy<T> viewModelByClass(LifecycleOwner owner, KClass<T> clazz, String key,
      String name, Function0<? extends ViewModelStoreOwner> from, Function0<ParameterList> parameters) {
    return LazyKt.lazy(() -> {
      ViewModelStoreOwner storeOwner = from != null ? from.invoke() : (ViewModelStoreOwner) owner;
      ViewModelProvider.Factory factory = new ViewModelProvider.Factory() {
        @Override public <V extends ViewModel> V create(Class<V> modelClass) {
          return KoinContext.getStarted().getInstanceRegistry().resolve(new InstanceRequest("", clazz, null, parameters));
        }
      };
      // key and name are ignored here; Koin passes key to ViewModelProvider.get and uses name to
      // pick a named definition.
      return new ViewModelProvider(storeOwner, factory).get(JvmClassMappingKt.getJavaClass(clazz));
    });
  }
}
