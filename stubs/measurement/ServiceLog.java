package measurement;

/** Plain stand-in for an internal type of Firebase, Play services or an AndroidX library, named by code that no job reaches. */
public class ServiceLog {
    public com.google.android.gms.internal.ads.Za info;
    public com.google.android.gms.internal.ads.Za serviceWarning;
    public com.google.android.gms.internal.ads.Za localWarning;
    public com.google.android.gms.internal.ads.Za warning;
    public com.google.android.gms.internal.ads.Za debug;
    public com.google.android.gms.internal.ads.Za serviceError;
    public com.google.android.gms.internal.ads.Za localError;
    public com.google.android.gms.internal.ads.Za error;
    public com.google.android.gms.internal.ads.Za verbose;
}
