package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.Looper;

import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;

/**
 * One factory class whose field a selects what e() builds. The cj/PD constructor fixes a at 4 and
 * ignores module.
 */
public final class Il implements QD {
    public final int a;
    public final VD b;

    public Il(cj module, PD provider) {
        a = 4;
        this.b = provider;
    }

    public Dm a() {
        // Assumes b is a uf; a ClassCastException follows otherwise.
        Context context = ((uf) b).a();
        Dm client = new Dm();
        // C is set before A is built, since client is passed to s6 as both callbacks.
        client.C = 1;
        Looper looper = G1.q_2.B.s.d();
        client.A = new s6(context, looper, client, client);
        return client;
    }

    // Each variant builds a different dependency from the wrapped provider
    @Override
    public final Object e() {
        VD provider = b;
        // Cases 1 to 9 share identical code, as do 10 to 12, 13 to 14, and 19 to 20. Only the cast
        // type of provider.e() differs among the groups.
        switch (a) {
            case 0: {
                h2.a_2 value = (h2.a_2) provider.e();
                return new Hl(value);
            }
            case 1: {
                Jl source = (Jl) provider.e();
                Id executor = Jd.a;
                Ct.D(executor);
                Set set = cj.g(source, executor);
                Ct.D(set);
                return set;
            }
            case 2: {
                Jl source = (Jl) provider.e();
                Id executor = Jd.a;
                Ct.D(executor);
                Set set = cj.g(source, executor);
                Ct.D(set);
                return set;
            }
            case 3: {
                Jl source = (Jl) provider.e();
                Id executor = Jd.a;
                Ct.D(executor);
                Set set = cj.g(source, executor);
                Ct.D(set);
                return set;
            }
            case 4: {
                Jl source = (Jl) provider.e();
                Id executor = Jd.a;
                Ct.D(executor);
                Set set = cj.g(source, executor);
                Ct.D(set);
                return set;
            }
            case 5: {
                Jl source = (Jl) provider.e();
                Id executor = Jd.a;
                Ct.D(executor);
                Set set = cj.g(source, executor);
                Ct.D(set);
                return set;
            }
            case 6: {
                Jl source = (Jl) provider.e();
                Id executor = Jd.a;
                Ct.D(executor);
                Set set = cj.g(source, executor);
                Ct.D(set);
                return set;
            }
            case 7: {
                Jl source = (Jl) provider.e();
                Id executor = Jd.a;
                Ct.D(executor);
                Set set = cj.g(source, executor);
                Ct.D(set);
                return set;
            }
            case 8: {
                Jl source = (Jl) provider.e();
                Id executor = Jd.a;
                Ct.D(executor);
                Set set = cj.g(source, executor);
                Ct.D(set);
                return set;
            }
            case 9: {
                Jl source = (Jl) provider.e();
                Id executor = Jd.a;
                Ct.D(executor);
                Set set = cj.g(source, executor);
                Ct.D(set);
                return set;
            }
            case 10: {
                am source = (am) provider.e();
                Id executor = Jd.a;
                Ct.D(executor);
                return new aj(source, executor);
            }
            case 11: {
                am source = (am) provider.e();
                Id executor = Jd.a;
                Ct.D(executor);
                return new aj(source, executor);
            }
            case 12: {
                am source = (am) provider.e();
                Id executor = Jd.a;
                Ct.D(executor);
                return new aj(source, executor);
            }
            case 13: {
                qm source = (qm) provider.e();
                // Uses Jd.g with no Ct.D check, unlike the groups using Jd.a.
                Id executor = Jd.g;
                return new aj(source, executor);
            }
            case 14: {
                qm source = (qm) provider.e();
                Id executor = Jd.g;
                return new aj(source, executor);
            }
            case 15: {
                Context context = (Context) provider.e();
                Id executor = Jd.a;
                Ct.D(executor);
                return new ym(context, executor, 0);
            }
            case 16: {
                // Cases 16, 21 to 23 and 27 require the provider itself to be a uf and read its
                // context through a() rather than e().
                Context context = ((uf) provider).a();
                Id executor = Jd.a;
                Ct.D(executor);
                return new ym(context, executor, 1);
            }
            case 17:
                return a();
            case 18: {
                // Requires the provider to be a Cf; 23 is passed to eu unchanged.
                H1.o_2 value = ((Cf) provider).e();
                return new eu(value, 23);
            }
            case 19: {
                an source = (an) provider.e();
                Id executor = Jd.a;
                Ct.D(executor);
                return new aj(source, executor);
            }
            case 20: {
                an source = (an) provider.e();
                Id executor = Jd.a;
                Ct.D(executor);
                return new aj(source, executor);
            }
            case 21: {
                Context context = ((uf) provider).a();
                return new Vm(context);
            }
            case 22: {
                Context context = ((uf) provider).a();
                return new un(context);
            }
            case 23: {
                Context context = ((uf) provider).a();
                return new H7(context);
            }
            case 24: {
                pl source = (pl) provider.e();
                return new Do(source);
            }
            case 25: {
                Bl source = (Bl) provider.e();
                return new No(source);
            }
            case 26: {
                Set set = (Set) provider.e();
                return new Vo(set, 1);
            }
            case 27: {
                Id executor = Jd.a;
                Ct.D(executor);
                Context context = ((uf) provider).a();
                return new lp(executor, context, 0);
            }
            case 28: {
                // Requires the provider to be a Qh.
                lr value = ((Qh) provider).a();
                return new Vo(value, 2);
            }
            // Reached for 29 and any other unlisted type.
            default: {
                Id executor = Jd.a;
                Ct.D(executor);
                Cp cp = new Cp(executor, 0);
                ScheduledExecutorService service = (ScheduledExecutorService) provider.e();
                H1.r_2 flags = H1.r_2.d;
                zv result;
                // When flag X3 is off, the shared Sv.E is returned and service and cp go unused.
                // When it is on, Y3 supplies the delay as an Integer widened to long.
                if ((Boolean) flags.c.a(I7.X3)) {
                    long delay = ((Integer) flags.c.a(I7.Y3)).intValue();
                    Lp lp = new Lp(cp, delay, service);
                    result = new Yv(lp);
                } else {
                    result = Sv.E;
                }
                Ct.D(result);
                return result;
            }
        }
    }

    public Il(VD provider, int type) {
        a = type;
        b = provider;
    }
}
