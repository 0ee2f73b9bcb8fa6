/*
 * Supplies the Koin parameter list for building CategoryVideoViewModel: one value, the category id
 * from the fragment's navigation args. Calling it forces those args to be parsed, so it throws if
 * the fragment has no arguments.
 */
package com.rensarex.toptube.frontend.categoryvideo;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParameterList;
import org.koin.core.parameter.ParameterListKt;

final class ComponentProviderLazy
    extends Lambda<ParameterList> implements Function0<ParameterList> {

    @Override
    public final ParameterList invoke() {
        return ParameterListKt.parametersOf(CategoryVideoFragment.getArgsOf(fragment).getVideoCategoryId());
    }

    ComponentProviderLazy(CategoryVideoFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    final CategoryVideoFragment fragment;
}
