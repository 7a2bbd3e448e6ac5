/*
 * Logs creation, reads the intent, queries lists of type 0, then starts MainActivity. It finishes
 * itself right away, so it does not remain in the back stack.
 */
package com.fentaria.goshopping;

import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.internal.measurement.A1_2;

import app.compat.BaseActivity;

import app.shopping.ui.ShoppingList;

public class AddActivity extends BaseActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        A1_2.g("AddIntent", "onCreate");
        super.onCreate(savedInstanceState);

        getIntent();
        ShoppingList.getListsByType(0);
        Intent mainIntent = new Intent(this, MainActivity.class);
        startActivity(mainIntent);
        finish();
    }
}
