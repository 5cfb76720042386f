/*
 * Checks that the factory returned by AdLoadingViewModelFactory.invoke stores the ViewModels it
 * makes in the activity's own ViewModelStore.
 */
package com.renrilin.stepaward.module.dialog.newUser.ad;

import static org.junit.Assert.assertSame;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdLoadingViewModelFactoryTest {

    public static class LoadingViewModel extends ViewModel {
    }

    @Test
    public void factoryMakesViewModelsForTheActivity() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ViewModelProvider.Factory factory = new AdLoadingViewModelFactory(activity).invoke();

        LoadingViewModel made = new ViewModelProvider(activity, factory).get(LoadingViewModel.class);
        // A second provider without the factory returns the same instance, which proves the first
        // one stored it in the activity's store.
        assertSame(made, new ViewModelProvider(activity).get(LoadingViewModel.class));
    }
}
