// Written as the data binding generator writes it for an app without binding adapters.
package androidx.databinding;

public interface DataBindingComponent {
}
