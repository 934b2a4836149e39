// Stand-in for UMP's ConsentForm (no real library here; no form is ever required).
package p9;

public interface b_2 {
    /** OnConsentFormDismissedListener */
    interface a_2 {
        void a(e_2 formError);
    }
}
