/*
 * Lists notifications in a RecyclerView, binding each NotificationEnt to a row with sender avatar,
 * category, title, message and time. The list passed at construction backs the adapter, and later
 * pages are appended through addNotificationLists. Each bind reformats the timestamp, wires the
 * row tap to onCategoryClick, reports unread items through onRead, and shades read rows lighter
 * gray and unread rows white.
 */
package com.lanrivio.cis.adapter

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.lanrivio.cis.R
import com.lanrivio.cis.data.NotificationEnt
import com.lanrivio.cis.utility.GlideCircleTransform
import java.text.SimpleDateFormat
import java.util.Locale

class NotificationListAdapter(
        listener: launcherIntentListener,
        listNotif : ArrayList<NotificationEnt>,
        private val myContext: Activity, private val sessionUrl: String
) : RecyclerView.Adapter<NotificationListAdapter.NotificationListViewHolder>() {

    var notificationList : ArrayList<NotificationEnt> = ArrayList()
    private val launcherListener : launcherIntentListener = listener

    init {
        // Keeps the caller's ArrayList itself rather than a copy, so changes made on either side
        // are shared.
        notificationList = listNotif
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotificationListViewHolder {
        val v = LayoutInflater.from(parent.context)
                .inflate(R.layout.activity_notification_list_row, parent, false)

        return NotificationListViewHolder(v)
    }

    override fun getItemCount(): Int {
        return notificationList.size
    }

    // =============================================================================================
    //                  RECYCLERVIEW PAGINATION HANDLER
    // =============================================================================================

    fun addNotificationLists(notificationLists: List<NotificationEnt>) {
        // Notifies only the appended range, starting at the old size. For example, 20 existing
        // rows plus 10 new ones inserts positions 20 to 29.
        val initPosition = notificationList.size
        notificationList.addAll(notificationLists)
        notifyItemRangeInserted(initPosition, notificationLists.size)
    }

    override fun onBindViewHolder(holder: NotificationListViewHolder, position: Int) {
        val listItem = notificationList[position]

        // time Formatter Handler
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US)
        val simpleDateFormatTarget = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss",
            Locale.US)
        // Rewrites TimeStamp inside the entity, changing yyyy-MM-dd'T'HH:mm:ss to yyyy-MM-dd
        // HH:mm. On a later bind the text no longer matches the source pattern, so parse throws
        // and the exception is swallowed, leaving the formatted text as it is.
        try {
            val date = simpleDateFormatTarget.parse(listItem.TimeStamp)
            listItem.TimeStamp = simpleDateFormat.format(date)
        } catch (ignored: Exception) {
        }

        holder.notificationListItem(listItem, myContext,sessionUrl)
        holder.notificationContainerView.setOnClickListener{
            launcherListener.onCategoryClick(listItem)
        }

        // report unread item to the listener
        val isRead = listItem.IsRead
        // Fires on every bind of a row whose IsRead is still false, rebinds included, so the
        // listener can see the same item more than once.
        if(!isRead){
            launcherListener.onRead(notificationList[position],position)
        }

        // IsRead is read again here, so if onRead set it to true synchronously, the row is already
        // shaded as read.
        if(listItem.IsRead) holder.notificationContainerView.setBackgroundColor(ContextCompat.getColor(myContext, R.color.lighter_gray))
        else holder.notificationContainerView.setBackgroundColor(ContextCompat.getColor(myContext, R.color.white))
    }

    interface launcherIntentListener {
        fun onCategoryClick(notificationEnt: NotificationEnt)
        fun onRead(notificationEnt: NotificationEnt, position: Int)
    }

    class NotificationListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private var senderImageView: ImageView = itemView.findViewById(R.id.senderImage)
        private var appNameTextView: TextView = itemView.findViewById(R.id.app_name_textview)
        private var notificationNameTextView: TextView = itemView.findViewById(R.id.notification_name_textview)
        private var notificationMessageTextView: TextView = itemView.findViewById(R.id.notification_message_textview)
        private var notificationTimeStampTextView: TextView = itemView.findViewById(R.id.notification_timestamp_textview)
        var notificationContainerView:ConstraintLayout = itemView.findViewById(R.id.notif_container)


        fun notificationListItem(listItem: NotificationEnt, myContext: Context,sessionUrl:String) {

            // The avatar URL is sessionUrl, then assets/images/avatar/, the sender value and .jpg.
            // The profile placeholder shows while loading and on error, and the image is disk
            // cached and passed through GlideCircleTransform.
            Glide.with(myContext).load(sessionUrl+"assets/images/avatar/"+listItem.FromSender+".jpg")
                    .error(R.drawable.profile_placeholder)
                    .placeholder(R.drawable.profile_placeholder)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .transform(GlideCircleTransform(myContext)).into(senderImageView)

            appNameTextView.text = listItem.Category
            notificationNameTextView.text = listItem.Title
            notificationMessageTextView.text = listItem.Messages
            notificationTimeStampTextView.text = listItem.TimeStamp
        }
    }
}
