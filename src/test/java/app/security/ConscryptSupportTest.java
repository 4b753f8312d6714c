/*
 * Asserts that ConscryptSupport reports Conscrypt as both supported and enabled where the tests
 * run.
 */
package app.security;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ConscryptSupportTest {

    @Test
    public void servedConscryptIsSupportedAndEnabled() {
        assertTrue(ConscryptSupport.isConscryptSupported());
        assertTrue(ConscryptSupport.isEnabled());
    }
}
