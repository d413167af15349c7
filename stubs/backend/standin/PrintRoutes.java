// Stands in for the backend's cloud printing (print.api.PrintHelperService): the jobs the till asks
// the store's cloud printers to print — a test page of a device, a print of an order (ticket 1 or
// label 2) and a print action on an order's data — kept in the order they came, for a tester to read.
package standin;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static standin.Backend.obj;

final class PrintRoutes {
    final List<JsonObject> jobs = new ArrayList<>();

    PrintRoutes(Backend b) {
        b.on("iot-center/printer/cloud-test-print", true, c -> add(obj("test", c.need("deviceId"), "shopId", c.param("shopId"))));
        b.on("iot-center/printer/cloud-print", true, c -> {
            String type = c.need("printType");
            if (!type.equals("1") && !type.equals("2")) throw new Backend.Refusal("printType must be 1 or 2");
            return add(obj("orderNo", c.need("orderNo"), "printType", type));
        });
        b.on("iot-center/printer/cloud-print-data", true, c -> add(obj("action", c.need("action"), "printType", c.need("printType"),
                "actionNo", c.param("actionNo"), "isRepeat", c.need("isRepeat"), "printer", c.param("printer"))));
    }

    private Object add(JsonObject job) {
        jobs.add(job);
        return null;
    }
}
