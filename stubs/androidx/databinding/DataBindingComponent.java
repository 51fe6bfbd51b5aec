// Stand-in for the androidx.databinding.DataBindingComponent interface that the data binding
// compiler generates for an app. The app's binding adapters are all static, so it has no members.
package androidx.databinding;

public interface DataBindingComponent {
}
