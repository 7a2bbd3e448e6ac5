/*
 * Sets the database tag and a close delay of 30,000 ms when the class loads, then initialize opens
 * the shared database. It stores a new helper and close task in SharedDatabase statics and opens a
 * writable database. It then posts the close task through Xt.b() to run after closeDelay
 * milliseconds.
 */
package app.shopping.ui;

import android.content.Context;

import com.google.android.gms.internal.ads.Xt;
import com.google.android.gms.internal.measurement.A1_2;

import app.shopping.DatabaseConfig;
import app.shopping.SharedDatabase;
import app.shopping.ShoppingDbHelper;
import carousel.CloseTask;
import schema.SchemaCallback;

public abstract class DatabaseInitializer extends DatabaseConfig {

    static {
        DatabaseConfig.tag = "Database";
        DatabaseConfig.closeDelay = 1000 * 30;
    }

    public static void initialize( Context context ) {
        A1_2.g( "Database", "onCreate" );
        SchemaCallback c = new SchemaCallback( 20 );
        SharedDatabase.helper = new ShoppingDbHelper( context, c );
        SharedDatabase.closeTask = new CloseTask( SharedDatabase.helper, 14 );
        SharedDatabase.helper.getWritableDatabase();
        Xt.b().postDelayed( SharedDatabase.closeTask, closeDelay );
    }
}
