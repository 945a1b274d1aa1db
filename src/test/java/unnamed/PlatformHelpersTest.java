/*
 * Checks the SMS role helpers against Robolectric's ShadowRoleManager, which lets the test first
 * make the role available and later held on the same RoleManager. Because every helper gets that
 * one manager, isSmsRoleHeld sees the role added after the request intent was built.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.role.RoleManager;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowRoleManager;

@RunWith(RobolectricTestRunner.class)
public class PlatformHelpersTest {
    // J22: the first start asks for the SMS role only while the app does not hold it.
    @Test
    public void smsRoleIsHeldOnlyOnceGranted() {
        RoleManager manager = RuntimeEnvironment.getApplication().getSystemService(RoleManager.class);
        ShadowRoleManager roles = Shadow.extract(manager);
        roles.addAvailableRole(RoleManager.ROLE_SMS);
        assertTrue(PlatformHelpers.isSmsRoleAvailable(manager));
        assertFalse(PlatformHelpers.isSmsRoleHeld(manager));
        // While the role is not held, the helper builds an intent with the platform's role request
        // action.
        assertEquals("android.app.role.action.REQUEST_ROLE", PlatformHelpers.createSmsRoleIntent(manager).getAction());

        roles.addHeldRole(RoleManager.ROLE_SMS);
        assertTrue(PlatformHelpers.isSmsRoleHeld(manager));
    }
}
