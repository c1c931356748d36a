package net.valnetra.buildo.ui.scope.global.no_internet;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.network.NetworkMonitor;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Whether the device is online, as the network monitor last reported it, for screens that need
 * the internet (the shop, the no-internet screen).
 */
public class NetworkStateViewModel extends ViewModel {
    public final MutableLiveData<NetworkMonitor.ConnectionStatus> networkState = new MutableLiveData<>();
    public final Disposable subscription;

    public NetworkStateViewModel(NetworkMonitor monitor) {
        monitor.register();
        subscription = monitor.status.observeOn(AndroidSchedulers.mainThread()).subscribe(networkState::setValue);
    }

    @Override
    public void onCleared() {
        subscription.dispose();
        super.onCleared();
    }
}
