/*
 * Shows photo items in a RecyclerView, each with a Glide-loaded image, a name label, a progress
 * spinner while loading and an optional delete button. The caller supplies the list, a click
 * callback, the isSign flag that every click passes back, the showDelete flag and an optional
 * removeList. Each holder re-sets its listeners on every bind. Delete taps change photoList in
 * place and record the removed item's fid in removeList. updateList swaps in a whole new list and
 * redraws all rows.
 */
package com.talrevio.dxmonitoringcp.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.talrevio.dxmonitoringcp.R
import com.talrevio.dxmonitoringcp.model.PhotoListModel

/**
 * photoList and removeList are used by reference, not copied, so the caller's lists see removals
 * and recorded fids.
 */
class PhotoAdapter(var context: Context, var photoList : ArrayList<PhotoListModel.PhotoItem>? = null, var itemClick: ItemClick?, var isSign : Boolean, val showDelete : Boolean? = false, var removeList : ArrayList<Int>? = null) : RecyclerView.Adapter<PhotoAdapter.PhotoHolder>() {

    interface ItemClick{
        /**
         * position is the index captured when the row was bound; isSign is the adapter's flag,
         * passed back unchanged.
         */
        fun onRecyclerViewItemClick(position: Int, isSign : Boolean)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhotoHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.holder_photo, parent, false)
        return PhotoHolder(view)
    }

    override fun getItemCount(): Int {
        // A null list gives zero rows, so onBindViewHolder is never reached with a null list.
        return photoList?.size ?: 0
    }

    override fun onBindViewHolder(holder: PhotoHolder, position: Int) {
        holder.bind(photoList?.get(position), position, showDelete)
    }

    /**
     * A null argument is ignored and the current list stays; otherwise every row is rebound.
     */
    fun updateList(list :ArrayList<PhotoListModel.PhotoItem>?){
        if (list != null){
            photoList = list
            notifyDataSetChanged()
        }
    }

    inner class PhotoHolder(itemView: View): RecyclerView.ViewHolder(itemView){
        var main = itemView
        var ivJob : ImageView = itemView.findViewById(R.id.image_item)
        var pgLoading : ProgressBar = itemView.findViewById(R.id.progressBar)
        var tvName : TextView = itemView.findViewById(R.id.tv_name)
        var btnDelete : AppCompatButton = itemView.findViewById(R.id.btnDeletePhoto)
        /**
         * Runs for each new holder, but only the first one finds removeList null, so all holders
         * then share one list.
         */
        init {
            if (removeList == null){
                removeList = ArrayList()
            }
        }
        fun bind(item : PhotoListModel.PhotoItem? = null,index: Int,showDelete:Boolean?){
            // Uses the bind-time index, while the delete button reads adapterPosition at tap time.
            main.setOnClickListener {
                itemClick?.onRecyclerViewItemClick(index, isSign)
            }
            btnDelete.setOnClickListener {
                // NO_POSITION means the holder no longer maps to a row, for example during a removal
                // animation; removing at NO_POSITION (-1) would throw.
                if (adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                // Keep the ids of removed photos that already have one
                if ((item?.fid ?: 0) > 0){
                    // Example: fid 12 is added; a fid of 0 or null is not recorded.
                    removeList?.add(item?.fid!!)
                }
                photoList?.removeAt(adapterPosition)
                notifyItemRemoved(adapterPosition)
                notifyDataSetChanged()
            }
            // Views are only updated when an item is present.
            if (item != null){
                try {
                    // A null showDelete hides the button, the same as false.
                    btnDelete.visibility =if (showDelete == true) View.VISIBLE else View.GONE
                    // Stays visible until one of the two listener callbacks hides it.
                    pgLoading.visibility = View.VISIBLE
                    Glide.with(itemView.context)
                        .load(if ((item.uri?.length ?: 0) > 0) item.uri else item.path)
                        .listener(object : RequestListener<Drawable?> {
                            override fun onLoadFailed(
                                e: GlideException?,
                                model: Any?,
                                target: Target<Drawable?>?,
                                isFirstResource: Boolean,
                            ): Boolean {
                                pgLoading.visibility = View.GONE
                                // Returning false lets Glide carry on with its normal failure
                                // handling on the target.
                                return false
                            }

                            override fun onResourceReady(
                                resource: Drawable?,
                                model: Any?,
                                target: Target<Drawable?>?,
                                dataSource: DataSource?,
                                isFirstResource: Boolean,
                            ): Boolean {
                                pgLoading.visibility = View.GONE
                                // Returning false lets Glide set the drawable into ivJob as usual.
                                return false
                            }
                        })
                        .into(ivJob)
                    // An empty or null name clears the label, so a recycled holder does not keep
                    // the previous row's text.
                    tvName.text = item.name
                } catch (e: IndexOutOfBoundsException) {
                    // This path loads only item.uri and leaves the delete button and name label
                    // unchanged.
                    pgLoading.visibility = View.VISIBLE
                    Glide.with(itemView.context)
                        .load(item.uri)
                        .listener(object : RequestListener<Drawable?> {
                            override fun onLoadFailed(
                                e: GlideException?,
                                model: Any?,
                                target: Target<Drawable?>?,
                                isFirstResource: Boolean,
                            ): Boolean {
                                pgLoading.visibility = View.GONE
                                return false
                            }

                            override fun onResourceReady(
                                resource: Drawable?,
                                model: Any?,
                                target: Target<Drawable?>?,
                                dataSource: DataSource?,
                                isFirstResource: Boolean,
                            ): Boolean {
                                pgLoading.visibility = View.GONE
                                return false
                            }
                        })
                        .into(ivJob)
                }
            }
        }
    }
}
