/*
 * Stand-in for Koin 1.0's viewModelByClass (org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt):
 * a Lazy that gets the ViewModel through androidx ViewModelProvider, from the store of `from` when
 * given (a fragment sharing its activity's), else of the owner itself; the provider's factory
 * resolves the definition from the started container with the given parameters.
 */
package g.b.b.a.a.a;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import g.b.c.b.k;
import g.b.c.c.a_2;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

public final class c_2 {
  private c_2() {
  }

  /** viewModelByClass(owner, clazz, key, name, from, parameters); key and name are left null by every caller */
  public static <T extends ViewModel> Lazy<T> b(LifecycleOwner owner, KClass<T> clazz, String key, String name,
      Function0<? extends ViewModelStoreOwner> from, Function0<a_2> parameters) {
    return LazyKt.lazy(() -> {
      ViewModelStoreOwner storeOwner = from != null ? from.invoke() : (ViewModelStoreOwner) owner;
      ViewModelProvider.Factory factory = new ViewModelProvider.Factory() {
        @Override public <V extends ViewModel> V create(Class<V> modelClass) {
          return g.b.c.c_2.getStarted().a().a(new k("", clazz, null, parameters));
        }
      };
      return new ViewModelProvider(storeOwner, factory).get(JvmClassMappingKt.getJavaClass(clazz));
    });
  }
}
