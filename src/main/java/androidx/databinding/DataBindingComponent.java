package androidx.databinding;

// Written by hand: the data-binding compiler generates this interface; no binding adapters need components here.
public interface DataBindingComponent {
}
