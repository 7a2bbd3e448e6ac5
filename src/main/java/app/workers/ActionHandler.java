/*
 * Dispatches several unrelated callbacks from one class, where the final field kind, set at
 * construction, picks what each interface method does. The a method forwards a source to one of a
 * listener's methods, isReady reports readiness, d builds component instances from a container,
 * and g applies window insets to a view as padding. The int constructor takes kind directly, while
 * the a4.l_2 constructor fixes it at 16. A caller must create the instance with the kind that
 * matches the callback it registers it for.
 */
package app.workers;

import F0.l_2;
import F0.m_2;
import F0.n_2;

import H1.o_2;

import O.q_2;
import O.y0_2;

import app.listeners.Registrar;

import android.view.View;

import com.fentaria.goshopping.ImportActivity;
import com.fentaria.goshopping.MainActivity;
import com.fentaria.goshopping.ScreenLockActivity;
import com.google.firebase.abt.component.AbtRegistrar;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;

import app.shopping.ui.ShopCache;

import java.util.Set;

import w2.g;

// Serves several small callbacks at once; kind selects which one.
public final class ActionHandler implements m_2, o3.c_2, g, Registrar, q_2 {

    @Override
    public w2.n_2 o(Object result) {
        return M4.b_2.s(null);
    }

    @Override
    public void a(l_2 listener, n_2 source) {
        // Kinds 1 to 3 pass the source to g, f or e, and kind 4 calls a(). Any other kind,
        // including 0 and the 16 set by the a4.l_2 constructor, calls c().
        switch (kind) {
            case 1:
                listener.g(source);
                return;
            case 2:
                listener.f(source);
                return;
            case 3:
                listener.e(source);
                return;
            case 4:
                listener.a();
                return;
            default:
                listener.c();
                return;
        }
    }

    /**
     * Kind 9 always reports not ready. Every other kind reports ready once the static
     * ShopCache.cache has been assigned.
     */
    public boolean isReady() {
		switch (kind) {
		case 9:
			return false;
		}

        return ShopCache.cache != null;
	}

    @Override
    public Object d(o_2 container) {
		switch (kind) {
		case 13: {
			final Set libraries = container.G(U3.a_2.class);
			// Double-checked creation of the shared U3.c_2 held in U3.c_2.w. The field is read,
			// then read again under the class lock before a new instance is made. Two racing
			// threads therefore store only one instance.
			U3.c_2 registrar = U3.c_2.w;
			if (registrar == null) {
				synchronized (U3.c_2.class) {
					registrar = U3.c_2.w;
					if (registrar == null) {
						registrar = new U3.c_2(0);
						U3.c_2.w = registrar;
					}
				}
			}
			return new U3.b_2(libraries, registrar);
		}

		case 18: {
			return FirebaseSessionsRegistrar.b(container);
		}

		case 12: {
			return FirebaseInstallationsRegistrar.a(container);
		}

		case 8: {
			return TransportRegistrar.a(container);
		}

		case 6: {
			return TransportRegistrar.c(container);
		}

		case 7: {
			return TransportRegistrar.b(container);
		}

		case 19: {
			return FirebaseSessionsRegistrar.a(container);
		}

		}

        // Kinds not listed above, such as 16 from the a4.l_2 constructor, fall through to
        // AbtRegistrar.
        return AbtRegistrar.a(container);
	}

    @Override
    public y0_2 g(final View v, final y0_2 awi) {
        // Each branch pads the view with the insets returned by f(7) on the incoming object. It
        // then returns that object unchanged, so the same insets stay available to other views.
        switch (kind) {
            case 20: { // ImportActivity
                final int ib = ImportActivity.DEFAULT_VALUE;
                final F.f_2 insets = awi.a.f(7);
                v.setPadding(insets.a, insets.b, insets.c, insets.d);
                return awi;
            }

            case 23: { // MainActivity
                final boolean firstRun = MainActivity.ignoreSavedState;
                final F.f_2 insets = awi.a.f(7);
                v.setPadding(insets.a, insets.b, insets.c, insets.d);
                return awi;
            }

            default: { // ScreenLockActivity
                final int uiOptions = ScreenLockActivity.initialFlag;
                final F.f_2 insets = awi.a.f(7);
                v.setPadding(insets.a, insets.b, insets.c, insets.d);
                return awi;
            }
        }
    }

    /**
     * Fixes kind at 16. In d this selects the AbtRegistrar default, and in a it selects c().
     */
    public ActionHandler(a4.l_2 ignored) {
        super();
        kind = 16;
    }

    public final int kind;

    public ActionHandler(int type) {
        super();
        this.kind = type;
    }
}
