/*
 * Stand-in for DataBindingComponent of the androidx.databinding runtime (not on Maven Central):
 * the component that gives bindings the instances of instance binding adapters. This app's binding
 * adapters are all static, so the component carries nothing and the bindings get null.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
