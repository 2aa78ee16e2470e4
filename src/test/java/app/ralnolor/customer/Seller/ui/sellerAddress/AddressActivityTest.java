/*
 * Checks the shop address screen. Opened from the dashboard, it is prefilled with the shop's
 * address. Every cleared field is marked, and nothing is sent until all the fields are filled
 * again. A save for a shop the backend does not know leaves the screen open with the backend's
 * message. The second test builds the address itself and passes it as the "Address" extra with
 * FromEdit, which is the same form the dashboard uses.
 */
package app.ralnolor.customer.Seller.ui.sellerAddress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import app.ralnolor.customer.AppTestBase;
import app.ralnolor.customer.R;
import app.ralnolor.customer.api.Model.SellerAddress;
import backend.BackendServer;

public class AddressActivityTest extends AppTestBase {

    /** Opened from the dashboard with the shop's address, which is saved back once every field is filled. */
    @Test
    public void theShopAddressIsEdited() {
        String shopId = registeredSeller("8000000501", "Address Stall");
        AddressActivity screen = fromDashboard(R.id.const_address, AddressActivity.class);
        // The building name and city come from the address stored when the seller was registered.
        assertEquals("Market Building", screen.binding.buidingName.getText().toString());
        assertEquals("Kochi", screen.binding.city.getText().toString());

        // Only road and landmark are cleared, so the errors below show that the marking is per
        // field.
        screen.binding.roadName.setText("");
        screen.binding.landmark.setText("");
        screen.binding.addContinue.performClick();
        // The two cleared fields get errors while a filled one stays clear. Nothing is sent,
        // because the success toast only comes later.
        assertNotNull(screen.binding.tf3.getError());
        assertNotNull(screen.binding.tf2.getError());
        assertNull(screen.binding.tf1.getError());

        screen.binding.roadName.setText("Broadway");
        screen.binding.landmark.setText("Near the temple");
        screen.binding.addContinue.performClick();
        waitForToast("Address Updated Successfully");
        assertTrue(screen.isFinishing());
        BackendServer.Shop shop = server.shop(Integer.parseInt(shopId));
        assertEquals("Broadway", shop.roadName);
        assertEquals("Near the temple", shop.landmark);
        // The building name that was not edited is saved back unchanged along with the new values.
        assertEquals("Market Building", shop.buildingName);
    }

    /** An address the server refuses (a shop it doesn't know) keeps the screen open with the server's message. */
    @Test
    public void aRefusedAddressKeepsTheScreenOpen() {
        // The user is switched so that the save targets a shop the backend has no record of.
        loginAs("0", "0", 0);
        // Every field is filled so the local check passes and only the backend can refuse the
        // save.
        SellerAddress address = new SellerAddress();
        address.floorno = "1";
        address.buildingName = "Market Building";
        address.roadName = "MG Road";
        address.area = "Ernakulam";
        address.landmark = "Near the park";
        address.cityId = "Kochi";
        AddressActivity screen = open(AddressActivity.class, new Intent(context(), AddressActivity.class)
                .putExtra("FromEdit", true).putExtra("Address", address));
        screen.binding.addContinue.performClick();
        waitForToast("Shop not found");
        assertFalse(screen.isFinishing());
        assertFalse(ShadowToast.showedToast("Address Updated Successfully"));
    }
}
