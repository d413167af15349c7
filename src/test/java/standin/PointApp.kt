package standin

import com.quanelin.android.qmshopassistant.newsocket.saveWebUrl
import com.quanelin.android.qmshopassistant.tools.saveBaseUrl
import com.quanelin.android.qmshopassistant.tools.savePingHost
import java.net.URI

/** Points the app at this stand-in: its HTTP API (the base URL), its push websocket (the web URL) and its host for pings. */
fun Backend.pointApp() {
    saveBaseUrl(url())
    saveWebUrl(push().url())
    savePingHost(URI(url()).host)
}
