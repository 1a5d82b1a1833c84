/*
 * Stand-in for the androidx data binding runtime (androidx.databinding:databinding-runtime, not
 * served): the component type the generated bindings pass around. The app declares no binding
 * adapters, so it has no members.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
