package app.key;

import android.os.DeadObjectException;
import android.os.RemoteException;

import app.ads.config.AdRequestConfig;
import app.ads.core.AdsRequestException;
import app.ads.core.ResolvableRequestException;
import app.calls.CallHolder;
import app.common.AdUnitConfig;
import app.features.RequiredFeature;
import app.holder.CategoryHolder;
import app.tasks.CompletionListener;
import app.tasks.PendingTask;
import app.tasks.TaskExecutors;
import app.tasks.TaskSource;

import com.google.android.gms.common.api.Status;

import java.util.Map;

/**
 * Wraps a remote call so that its result, or any failure, completes the given task source.
 */
public final class RegisterTask extends ClientTask {

    public final TaskSource taskSource;
    public final CallHolder registration;

    public RegisterTask(int registrationType, CallHolder registration, TaskSource resultTaskSource, AdRequestConfig apiKey) {
        super(registrationType);
        this.taskSource = resultTaskSource;
        this.registration = registration;
        this.apiKey = apiKey;
        // Type 2 is rejected together with auto-resolve, so a best-effort call never asks to
        // resolve missing features.
        if (registrationType == 2 && registration.autoResolve) {
            throw new IllegalArgumentException("Best-effort write calls cannot pass methods that should auto-resolve missing features.");
        }
    }

    public final AdRequestConfig apiKey;

    @Override
    public final boolean shouldAutoResolve(ClientConnection client) {
        return registration.autoResolve;
    }

    @Override
    public final RequiredFeature[] getRequiredFeatures(ClientConnection client) {
        return (RequiredFeature[]) registration.payload;
    }

    @Override
    public final void failWithStatus(Status status) {
        // Fails with a NullPointerException when no config was given, before any exception is
        // built.
        apiKey.getClass();
        AdsRequestException exception;
        // A status that carries x yields the resolvable exception type; any other status yields
        // the plain exception.
        if (status.x != null) {
            exception = new ResolvableRequestException(status);
        } else {
            exception = new AdsRequestException(status);
        }
        taskSource.setException(exception);
    }

    @Override
    public final void failWithException(Exception exception) {
        taskSource.setException(exception);
    }

    @Override
    public final void runTask(ClientConnection client) throws DeadObjectException {
        try {
            CallHolder registration = this.registration;
            ((RemoteCall) ((CallHolder) registration.inner).payload).accept(client.remoteClient, this.taskSource);
        } catch (DeadObjectException e) {
            // A dead remote process is rethrown rather than recorded, so the caller sees it; other
            // remote errors become a failed status.
            throw e;
        } catch (RemoteException e) {
            failWithStatus(ClientTask.statusFromException(e));
        } catch (RuntimeException e) {
            taskSource.setException(e);
        }
    }

    @Override
    public final void registerCallback(AdUnitConfig registry, boolean handleRegistration) {
        ((Map) registry.pendingTasks).put(this.taskSource, (Boolean) handleRegistration);
        PendingTask task = this.taskSource.task;
        CategoryHolder callback = new CategoryHolder(registry, this.taskSource, 17, false);
        task.getClass();
        task.listenerQueue.enqueue(new CompletionListener(TaskExecutors.defaultExecutor, callback));
        // Notifies right away so that a task that is already complete still reaches the new
        // listener.
        task.notifyListeners();
    }
}
