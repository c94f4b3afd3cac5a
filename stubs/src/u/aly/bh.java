// Stand-in for a class of the Umeng analytics SDK internals (package u.aly), written for this
// project from the calls in src/main/java/u/aly/s.java (the app's own copy of the payload builder).
// bh: the network block of the payload.
package u.aly;

public class bh {

    private an accessType;
    private String accessSubtype;
    private String country;
    private String carrier;
    private String carrierCode;
    private boolean roaming;

    public void a(an accessType) {
        this.accessType = accessType;
    }

    public void e(String accessSubtype) {
        this.accessSubtype = accessSubtype;
    }

    public void c(String country) {
        this.country = country;
    }

    public void b(String carrier) {
        this.carrier = carrier;
    }

    public void a(String carrierCode) {
        this.carrierCode = carrierCode;
    }

    public void a(boolean roaming) {
        this.roaming = roaming;
    }
}
