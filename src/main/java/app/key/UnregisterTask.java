package app.key;

import android.os.DeadObjectException;
import android.os.RemoteException;

import app.ads.core.AdsRequestException;
import app.common.AdUnitConfig;
import app.features.RequiredFeature;
import app.tasks.TaskSource;

import com.google.android.gms.common.api.Status;

/**
 * A task of type 4 that completes its source with false once the null-key listener is gone.
 */
public final class UnregisterTask extends ClientTask {

    public final TaskSource taskSource;

    public UnregisterTask(TaskSource resultTaskSource) {
        super(4);
        this.taskSource = resultTaskSource;
    }

    public final void removeRegistration(ClientConnection client) throws RemoteException {
        // An entry under the null key is rejected.
        if (client.listeners.remove(null) != null) {
            throw new ClassCastException();
        }
        // Always completes with false, even when the remove found nothing.
        this.taskSource.setResult(Boolean.FALSE);
    }

    @Override
    public final boolean shouldAutoResolve(ClientConnection client) {
        // Checking the null key here follows the same rule as removeRegistration, so an entry
        // there fails early.
        if (client.listeners.get(null) != null) {
            throw new ClassCastException();
        }
        return false;
    }

    @Override
    public final RequiredFeature[] getRequiredFeatures(ClientConnection client) {
        if (client.listeners.get(null) != null) {
            throw new ClassCastException();
        }
        return null;
    }

    @Override
    public final void failWithStatus(Status status) {
        AdsRequestException mobileAdsException = new AdsRequestException(status);
        this.taskSource.setException(mobileAdsException);
    }

    @Override
    public final void failWithException(Exception exception) {
        this.taskSource.setException(exception);
    }

    @Override
    public final void runTask(ClientConnection client) throws DeadObjectException {
        try {
            removeRegistration(client);
        } catch (DeadObjectException deadObjectException) {
            // Unlike RegisterTask, the task source is failed before the dead-object error is
            // rethrown, so the result is never left open.
            failWithStatus(ClientTask.statusFromException(deadObjectException));
            throw deadObjectException;
        } catch (RemoteException remoteException) {
            failWithStatus(ClientTask.statusFromException(remoteException));
        } catch (RuntimeException runtimeException) {
            this.taskSource.setException(runtimeException);
        }
    }

    @Override
    public final void registerCallback(AdUnitConfig registry, boolean handleRegistration) {}
}
