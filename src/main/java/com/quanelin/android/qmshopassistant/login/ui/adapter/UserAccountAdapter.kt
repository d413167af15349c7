/*
 * Shows a list of saved user accounts as avatar-and-name rows, with the last row of the list
 * handled as a fixed action entry. onCreateViewHolder inflates user_item, and the holder caches
 * the avatar and name views. onBindViewHolder loads the avatar with Glide and reports clicks
 * through the onClick callback, but only for the last position.
 */
package com.quanelin.android.qmshopassistant.login.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.login.data.model.UserVo

/**
 * datas is a public var; replacing it without a notify call leaves the RecyclerView showing the
 * old rows.
 */
class UserAccountAdapter(
    var datas: List<UserVo>,
    private var onClick:(Int)->Unit,
) :
    RecyclerView.Adapter<UserAccountAdapter.UserAccountViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserAccountViewHolder {
        val view = LayoutInflater
            .from(parent.context)
            .inflate(R.layout.user_item, parent, false)
        return UserAccountViewHolder(view)
    }

    override fun getItemCount(): Int {
        return datas.size
    }

    override fun onBindViewHolder(holder: UserAccountViewHolder, position: Int) {
        // The position is captured when the row is bound, so the click compares that bound index
        // against the current datas size.
        holder.itemView.setOnClickListener {
            if (position == datas.size - 1) {
                onClick.invoke(position)
            }
        }
        // The final index shows a fixed drawable instead of user data. Example: with 3 items,
        // positions 0 and 1 show users and position 2 is this entry.
        if(position == datas.size - 1){
            Glide.with(holder.itemView.context)
                .load(R.drawable.longpsw_login)
                .into(holder.userImgIv)

            holder.userName.text = "新建账号"
            // The label is hidden here and made visible again in the else branch, because a
            // recycled holder may come from either kind of row.
            holder.userName.visibility = View.GONE
        }else{
            holder.userName.visibility = View.VISIBLE
            holder.userName.text = datas[position].userName
            // circleCrop crops the avatar to a circle, and the placeholder shows while the image
            // loads.
            Glide.with(holder.itemView.context)
                .load(datas[position].img)
                .circleCrop()
                .placeholder(R.drawable.userimg_default)
                .into(holder.userImgIv)
        }
    }

    class UserAccountViewHolder(itemView: View):RecyclerView.ViewHolder(itemView){
        /**
         * The !! makes construction throw at once if the inflated layout lacks these ids.
         */
        var userImgIv: ImageView = itemView.findViewById<ImageView>(R.id.userImg)!!
        var userName: TextView = itemView.findViewById<TextView>(R.id.userName)!!

    }
}
