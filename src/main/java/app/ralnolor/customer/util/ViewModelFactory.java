/*
 * Creates MainViewModel instances for ViewModelProvider, passing in the repository given to the
 * constructor. The factory builds only that one ViewModel type.
 */
package app.ralnolor.customer.util;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.ralnolor.customer.api.repository.MainRepository;
import app.ralnolor.customer.api.viewModel.MainViewModel;

public final class ViewModelFactory<K> implements ViewModelProvider.Factory{

    /**
     * Stored without checks and cast to MainRepository only when create runs, so a mismatched type
     * fails there with a ClassCastException.
     */
    private K repository;

    public ViewModelFactory( K repository) {
        this.repository = repository;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // Matches requests for MainViewModel or any supertype of it. Every other class falls
        // through to the IllegalArgumentException.
        if (modelClass.isAssignableFrom(MainViewModel.class)){
            return (T) new MainViewModel((MainRepository) repository);
        }
        throw new IllegalArgumentException("ViewModelFactory class il " +
                "ViewModel add cheyy mutheeeee");
    }
}
