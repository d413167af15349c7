/*
 * Lists the store's print fonts and lets the user download or delete each one on the till. The
 * view model's font list fills `fonts`, and the inline adapter binds those beans row by row. Each
 * row's button reads the bean's `downloadStatus` to choose between download and delete. Both
 * actions end in `show`, which writes the new status into that same bean object and redraws only
 * its row, so the adapter and the pending callbacks share the bean objects held in `fonts`.
 */
package com.quanelin.android.qmshopassistant.setting.printfont

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.ralravex.android.fetch.Response.Status
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.base.BaseViewBindingFragment
import com.quanelin.android.qmshopassistant.databinding.FragmentPrintFontManagerBinding
import com.quanelin.android.qmshopassistant.databinding.RvFontManagerItemBinding
import com.quanelin.android.qmshopassistant.setting.printfont.bean.FontDownloadStatusBean
import com.quanelin.android.qmshopassistant.setting.printfont.dialog.DeleteFontPop
import com.quanelin.android.qmshopassistant.setting.printfont.viewbind.setStatus
import com.quanelin.android.qmshopassistant.setting.printfont.vm.FontManagerViewModel
import com.quanelin.android.qmshopassistant.tools.ext.click
import com.quanelin.android.qmshopassistant.ttfmanager.DownloadFontTask
import com.quanelin.android.qmshopassistant.ttfmanager.TtfManager
import com.quanelin.android.qmshopassistant.utils.QToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File

/** The print fonts (the printing card's font row): the store's fonts, each downloaded to the till or deleted from it. */
class PrintFontManagerFragment : BaseViewBindingFragment<FragmentPrintFontManagerBinding>() {
    private val vm: FontManagerViewModel by viewModels()
    /**
     * The backing list the adapter reads. It is refilled in place on each successful load rather
     * than replaced, so the adapter keeps reading the same list object.
     */
    private val fonts = mutableListOf<FontDownloadStatusBean>()

    override val mLayoutInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentPrintFontManagerBinding
        get() = FragmentPrintFontManagerBinding::inflate

    /**
     * The adapter keeps no copy of its own and reads `fonts` directly, so every change to `fonts`
     * or to a bean in it must be followed by a notify call.
     */
    private val adapter = object : RecyclerView.Adapter<Row>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Row(RvFontManagerItemBinding.inflate(layoutInflater, parent, false))
        override fun getItemCount() = fonts.size
        override fun onBindViewHolder(holder: Row, position: Int) = with(holder.b) {
            val font = fonts[position]
            tvName.text = font.fontName
            clProgress.setStatus(font.downloadStatus)
            // Only a finished download counts as kept; every other status offers download again.
            val kept = font.downloadStatus == TtfManager.Status.Finish
            tvOperation.text = getString(if (kept) R.string.font_delete else R.string.font_download)
            // `Downloading` is matched with `is` while `Finish` is compared with `==`, so
            // `Downloading` is a type rather than a single object. The button stays disabled for
            // as long as that status lasts.
            tvOperation.isEnabled = font.downloadStatus !is TtfManager.Status.Downloading
            // `kept` is captured when the row is bound, so the click acts on the status the row
            // last showed.
            tvOperation.click { if (kept) delete(font) else download(font) }
        }
    }

    class Row(val b: RvFontManagerItemBinding) : RecyclerView.ViewHolder(b.root)

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.incLeftBack.tvTitle.text = getString(R.string.print_font)
        mBinding.rvList.adapter = adapter
        /**
         * The observer is tied to `viewLifecycleOwner`, so it is dropped when the view is
         * destroyed even if the fragment itself lives on.
         */
        vm.getFontList().observe(viewLifecycleOwner) {
            when (it.status) {
                Status.LOADING -> showProgress()
                Status.SUCCESS -> {
                    hideProgress()
                    fonts.clear()
                    // A success carrying null data leaves the list empty.
                    fonts.addAll(it.data.orEmpty())
                    adapter.notifyDataSetChanged()
                }
                Status.ERROR -> {
                    hideProgress()
                    QToastUtils.showShort(it.message)
                }
            }
        }
    }

    /** The font is kept under its hash, where the font list looks for it; its row follows the download. */
    private fun download(font: FontDownloadStatusBean) = DownloadFontTask(font.hash, font.downloadUrl).run {
        // Each status the task reports is handed to the main thread inside `lifecycleScope` before
        // the adapter is touched, so updates stop once the fragment is destroyed.
        setCallBack { status -> lifecycleScope.launch(Dispatchers.Main) { show(font, status) } }
        createTask()
    }

    private fun delete(font: FontDownloadStatusBean) {
        val pop = DeleteFontPop(requireActivity())
        pop.sureItemCallBack {
            // The file named by the hash under `FONT_PATH` is removed. The status is then asked of
            // `TtfManager` again rather than assumed, so the row shows whatever the folder now
            // holds.
            File(TtfManager.FONT_PATH, font.hash).delete()
            show(font, TtfManager.searchStatus(font.hash))
            pop.dismiss()
        }.showPop()
    }

    private fun show(font: FontDownloadStatusBean, status: TtfManager.Status) {
        font.downloadStatus = status
        // The row is found by identity (`===`), not by equality, so two beans with equal fields
        // still map to the one that changed.
        adapter.notifyItemChanged(fonts.indexOfFirst { it === font })
    }
}
