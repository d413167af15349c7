package standin

import com.quanelin.android.qmshopassistant.newsocket.saveWebUrl
import com.quanelin.android.qmshopassistant.tools.saveBaseUrl

/** Points the app at this stand-in: its HTTP API (the base URL) and its push websocket (the web URL). */
fun Backend.pointApp() {
    saveBaseUrl(url())
    saveWebUrl(push().url())
}
