/*
 * Runs one of four background jobs picked by mode, each reading its inputs from the four untyped
 * fields. Mode 0 reads a list file named by a VIEW intent, parses its JSON into the
 * ImportViewModel and posts the matching result screen to the UI thread. Mode 1 stores an edited
 * item, rebuilds the ItemsViewModel's shop choices and reloads its items before posting a close
 * task. Mode 2 schedules an event through its registered transport backend and reports the outcome
 * to a SendCallback. Any other mode writes a session's user id, key values and list through a
 * FileStore.
 */
package app.importing;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import app.shopping.ui.Item;
import app.shopping.ui.ListItem;
import app.shopping.ui.ItemList;
import app.shopping.ui.AppPreferences;
import app.shopping.ui.Shop;
import app.shopping.ui.ShoppingList;
import app.workers.TaskRunner;

import backends.BackendHolder;

import com.fentaria.goshopping.R;
import com.google.android.gms.internal.ads.Xt;
import com.google.android.gms.internal.measurement.A1_2;

import eventcallbacks.SendCallback;

import events.EventPayload;
import events.EventRequest;

import guards.Dispatcher;

import callbacks.AdCallback;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.logging.Logger;

import org.json.JSONException;
import org.json.JSONObject;

import scheduling.EventScheduler;

import storage.EventStore;

import carousel.CloseTask;

import transports.TransportBackend;

import usermeta.FileStore;
import usermeta.UserMetadata;

import util.Utils;

import widget.ItemBinding;

public final class ImportTask implements Runnable {
    /**
     * Each branch casts the four Object fields to different types, so callers must pass them in
     * the order that branch expects.
     */
    public final int mode;
    public final Object state;
    public final Object input;
    public final Object context;
    public final Object callback;

    public ImportTask(Object state, Object input, Object context, Object callback, int mode) {
        this.mode = mode;

        this.state = state;
        this.input = input;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                ImportViewModel model = (ImportViewModel) this.state;
                Intent intent = (Intent) this.input;
                Activity activity = (Activity) this.context;
                AdCallback callback = (AdCallback) this.callback;
                model.getClass();

                Object uri = null;
                JSONObject parsed = null;

                // Only ACTION_VIEW intents supply a URI. Otherwise the model keeps its earlier
                // field values, and the outcome below is chosen from those.
                if (intent != null && Intent.ACTION_VIEW.equals(intent.getAction())) {
                    uri = intent.getData();
                }

                if (uri != null) {
                    // streamHolder is reused three times: first for the log message, then the
                    // reader, then the parsed JSON object.
                    Object streamHolder = "loadFile->" + uri;
                    String tag = "ImportViewModel";

                    A1_2.g(tag, (String) streamHolder);

                    CharSequence content = null;

                    try (InputStream stream = activity.getContentResolver().openInputStream((Uri) uri)) {
                        streamHolder = new BufferedReader(new InputStreamReader(stream));

                        StringBuilder builder = new StringBuilder();
                        while (true) {
                            String line = ((BufferedReader) streamHolder).readLine();
                            if (line == null) {
                                break;
                            }
                            // Every line read gets a trailing newline, so the text of a non-empty
                            // file always ends with one.
                            builder.append(line);
                            builder.append('\n');
                        }

                        content = builder.toString();
                        // The text is passed through AppPreferences.toggleHighBit, so fileContents
                        // holds the converted form.
                        String string = AppPreferences.toggleHighBit((String) content);
                        content = string;
                    } catch (OutOfMemoryError | IOException e) {
                        A1_2.j("ShareList", "importFile exception", e);
                        content = null;
                    }

                    model.fileContents = (String) content;

                    if (model.fileContents != null) {
                        try {
                            // Clearing streamHolder first means that if the constructor fails,
                            // parsed stays null and the format error is shown.
                            streamHolder = null;
                            JSONObject jsonObject = new JSONObject((String) content);
                            streamHolder = jsonObject;

                            // A format of 3 or lower is accepted. Format 4 leaves parsed null and
                            // is handled like unparseable JSON.
                            if (jsonObject.getInt("format") <= 3) {
                                parsed = jsonObject;
                            }
                        } catch (JSONException e) {
                            // a document that parsed but lacks a readable "format" is still kept
                            parsed = (JSONObject) streamHolder;
                            A1_2.j("ShareList", "importJSON exception", e);
                        }

                        model.metadata = parsed;
                        if (model.metadata != null) {
                            try {
                                ItemList lists = new ItemList();

                                // As a side effect, the global order options are replaced by three
                                // entries built from the shop name, item name and due date
                                // strings.
                                lists.add(new ListItem(activity, R.string.shop_name));
                                lists.add(new ListItem(activity, R.string.item_name));
                                lists.add(new ListItem(activity, R.string.due_date));
                                AppPreferences.listOrderOptions = lists;

                                JSONObject data = model.metadata;
                                ShoppingList list = new ShoppingList();

                                // guid and listName are required. If either is missing, the
                                // JSONException is logged and listInfo keeps its previous value; a
                                // missing type defaults to 0.
                                list.guid = data.getString("guid");
                                list.label = data.getString("listName");
                                String key = "type";

                                if (data.has(key)) {
                                    list.type = data.getInt(key);
                                } else {
                                    list.type = 0;
                                }

                                model.listInfo = list;
                            } catch (JSONException e) {
                                A1_2.j("ImportViewModel", "loadFile exception", e);
                            }
                        }
                    }
                }

                // There are three outcomes. An unreadable file shows the read error (mode 0), and
                // readable but unusable content shows the format error (mode 1). A usable list
                // first loads all lists of the same type into model.items, then runs TaskRunner
                // mode 8 on the UI thread.
                if (model.fileContents == null) {
                    activity.runOnUiThread(new ImportViewUpdater(callback, 0));
                } else {
                    if (model.metadata != null && model.listInfo != null) {
                        model.items = ShoppingList.getListsByType(model.listInfo.type);
                        activity.runOnUiThread(new TaskRunner(model, 8, callback));
                    } else {
                        activity.runOnUiThread(new ImportViewUpdater(callback, 1));
                    }
                }

                break;
            }

            case 1: {
                ItemsViewModel model = (ItemsViewModel) this.state;
                Shop shop = (Shop) this.input;
                Item item = (Item) this.context;
                CloseTask task = (CloseTask) this.callback;
                model.getClass();

                // If the shop has a serverId and the item's category is not assigned to that shop,
                // the item loses its category before it is stored.
                if (shop.serverId != null && !shop.isCategoryAssigned(item.categoryId)) {
                    item.categoryId = null;
                }

                item.store();

                model.shops = model.list.getShops();
                // Index 0 is a placeholder Shop built from sortField, so the search below starts
                // at 1.
                model.shops.add(0, new Shop(model.sortField));
                model.shopIndex = 0;

                int index = 1;
                // Finds the shop whose serverId equals shopId. With shops [placeholder, A id 5, B
                // id 9] and shopId 9, shopIndex becomes 2; shopId 7 is not found, so shopIndex
                // stays 0 and shopId is reset to 0.
                while (index < model.shops.size()) {
                    if (((ListItem) model.shops.get(index)).serverId == model.shopId) {
                        model.shopIndex = index;
                        break;
                    }

                    index++;
                }

                if (model.shopIndex == 0) {
                    model.shopId = 0;
                }

                model.loadItems();
                // The close task is posted only after the items are reloaded.
                Xt.a().post(task);

                break;
            }

            case 2: {
                EventScheduler dispatcher = (EventScheduler) this.state;
                EventRequest request = (EventRequest) this.input;
                String transportName = request.transportName;
                SendCallback callback = (SendCallback) this.context;
                EventPayload event = (EventPayload) this.callback;
                dispatcher.getClass();

                String message;
                Logger logger;

                logger = EventScheduler.logger;

                try {
                    // An unregistered transport name fails at once: a warning is logged and the
                    // callback receives an IllegalArgumentException naming the transport.
                    BackendHolder backend = dispatcher.backendRegistry.get(transportName);
                    if (backend == null) {
                        message = "Transport backend '" + transportName + "' is not registered";

                        logger.warning(message);
                        callback.onComplete(new IllegalArgumentException(message));
                    } else {
                        // The backend decorates the event first, and the ColorAction carries the
                        // decorated payload.
                        EventPayload payload = ((TransportBackend)backend).decorate(event);

                        Dispatcher queue = dispatcher.dispatcher;
                        ((EventStore) queue).execute(new app.actions.ColorAction(dispatcher, request, payload, 7));
                        // Success is reported as soon as execute returns. An exception from the
                        // lookup, the decoration or the queueing reaches the catch and is passed
                        // to the callback instead.
                        callback.onComplete(null);
                    }
                } catch (Exception e) {
                    String exceptionMessage = e.getMessage();

                    logger.warning("Error scheduling event " + exceptionMessage);
                    callback.onComplete(e);
                }

                break;
            }

            default: {
                ItemBinding binding = (ItemBinding) this.state;
                String sessionId = (String) this.input;
                Map data = (Map) this.context;
                List notes = (List) this.callback;

                FileStore store = (FileStore) binding.fileStore;
                AtomicMarkableReference holder = (AtomicMarkableReference) binding.userId;

                // The user-data file is written only when a user id is set, and it holds a single
                // userId entry.
                if (holder.getReference() != null) {
                    String userId = (String) holder.getReference();
                    File file = store.root.getSessionFile(sessionId, "user-data");

                    Writer writer = null;

                    try {
                        JSONObject json = new UserMetadata();
                        json.put("userId", userId);

                        String jsonString = json.toString();
                        writer = new BufferedWriter(new OutputStreamWriter(
                                new FileOutputStream(file),
                                FileStore.charset
                        ));

                        writer.write(jsonString);
                        writer.flush();
                    } catch (Exception e) {
                        // A failed write is only logged, and the key-value and list writes below
                        // still run.
                        Log.w("FirebaseCrashlytics", "Error serializing user metadata.", e);
                    } finally {
                        Utils.closeQuietly(writer, "Failed to close user metadata file.");
                    }
                }

                // writeKeyValues and writeKeyList are called only when there is something to
                // write.
                if (!data.isEmpty()) {
                    store.writeKeyValues(sessionId, data, false);
                }

                if (!notes.isEmpty()) {
                    store.writeKeyList(sessionId, notes);
                }

                break;
            }
        }
    }
}
