/*
 * Opens a database session by incrementing the shared openCount under lock. Sessions are used in
 * try-with-resources, so SharedDatabase supplies their close.
 */
package app.shopping.ui;

import com.google.android.gms.internal.ads.Xt;

import app.shopping.DatabaseConfig;
import app.shopping.SharedDatabase;

public final class DatabaseSession extends SharedDatabase {
    // ПЕРВАЯ ОТКРЫТАЯ СЕССИЯ ОТМЕНЯЕТ ОТЛОЖЕННОЕ ЗАКРЫТИЕ БД
    public DatabaseSession() {
        synchronized( lock ) {
            if( openCount==0 && DatabaseConfig.closeDelay>0 )
                Xt.b().removeCallbacks( closeTask );
            openCount++;
        }
    }
}
