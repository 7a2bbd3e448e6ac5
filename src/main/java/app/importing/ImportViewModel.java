/*
 * Import state filled by ImportTask mode 0: raw file text, parsed JSON, list header and same-type
 * lists.
 */
package app.importing;

import androidx.lifecycle.ViewModel;

import app.shopping.ui.ShoppingList;

import java.util.ArrayList;

import org.json.JSONObject;

public class ImportViewModel extends ViewModel {
    public String fileContents;
    public JSONObject metadata;

    public ShoppingList listInfo;
    public ArrayList items;
}
