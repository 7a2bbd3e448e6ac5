package consent;

import java.util.concurrent.Executor;

/** Plain stand-in for an internal type of the User Messaging Platform, named by code that no job reaches. */
public interface ActionHandler {
    public Executor getExecutor();

    public boolean handleAction(String actionName, org.json.JSONObject params);
}
