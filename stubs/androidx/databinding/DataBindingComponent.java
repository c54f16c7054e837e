/*
 * Stands in for the DataBindingComponent interface that the data-binding compiler writes into each
 * app (the runtime AAR leaves it out): it carries a getter per instance binding adapter, and the
 * bindings built here use static adapters only, so it declares none.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
