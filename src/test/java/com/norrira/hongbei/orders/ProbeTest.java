package com.norrira.hongbei.orders;
import android.os.Bundle;
import com.norrira.hongbei.R;
import com.norrira.hongbei.ui.activity.PayDetailActivity;
import org.junit.Test;
import static org.robolectric.Shadows.shadowOf;
public class ProbeTest extends OrderScreens {
    @Test
    public void probe() throws Exception {
        signIn();
        post("api.php/user/saveshippingaddress", token(), "name", "李四", "phone", "13900000001", "province", "330000",
                "city", "330100", "country", "330106", "address", "文三路1号", "is_default", "1");
        String addr = mine("addresses").get(0).get("id").getAsString();
        String id = post("api.php/order/createorderflow", token(), "content", "1,1,1", "address_id", addr, "is_cart", "0").getAsJsonObject("data").get("id").getAsString();
        Bundle b = new Bundle();
        b.putString("BUNDLE_CONFIRM_ID", id); b.putString("BUNDLE_CONFIRM_TYPE", "0"); b.putString("BUNDLE_CONFIRM_MONEY", "38.0");
        PayDetailActivity pay = start(PayDetailActivity.class, null, b);
        tap(pay, R.id.btn_buy);
        System.out.println("PROBE toast " + lastToast());
        tap(pay, R.id.rb_ali_pay);
        tap(pay, R.id.btn_buy);
        long end = System.currentTimeMillis() + 15000;
        try { waitUntil("x", () -> lastToast() != null && !lastToast().equals("请选择支付方式") || System.currentTimeMillis() > end); } catch (Throwable t) {}
        System.out.println("PROBE toast2 " + lastToast() + " next=" + shadowOf(pay).peekNextStartedActivity());
        for (Thread t : Thread.getAllStackTraces().keySet()) System.out.println("PROBE thread " + t.getName() + " " + t.getState() + " daemon=" + t.isDaemon());
    }
}
