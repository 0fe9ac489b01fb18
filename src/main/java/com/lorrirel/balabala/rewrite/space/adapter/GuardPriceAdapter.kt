/*
 * Shows guard price options in a RecyclerView and highlights one selected row. loadData replaces
 * the list and setSelection records the chosen position; both trigger a full rebind.
 * onBindViewHolder styles the row matching selected in purple with a background, and every other
 * row in white with none. Clicks are only forwarded to the listener with the bean and current
 * position. The adapter never changes selected on its own, so the caller must call setSelection to
 * move the highlight.
 */
package com.lorrirel.balabala.rewrite.space.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.lorronor.api_utils.R
import com.lorrirel.balabala.rewrite.bean.GuardPriceBean

class GuardPriceAdapter(private val mContext: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var mBeans: List<GuardPriceBean> = arrayListOf()
    private var mOnItemClickListener: OnItemClickListener? = null
    /**
     * -1 means no row is highlighted, since no bound position equals it.
     */
    private var selected = -1

    @SuppressLint("NotifyDataSetChanged")
    fun loadData(beans: List<GuardPriceBean>?) {
        // A null list keeps the current data but still refreshes the views.
        beans?.let {
            mBeans = beans
        }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflate = LayoutInflater.from(mContext).inflate(R.layout.guard_price_item, parent, false)

        return MyViewHolder(inflate)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val bean = mBeans[position]
        holder as MyViewHolder
        holder.tvPrice.text = bean.price.toString()
        holder.tvDay.text = bean.time
        if (selected == position) {
            holder.clGuardPrice.setBackgroundResource(R.drawable.guard_price_bg)
            holder.tvPrice.setTextColor(Color.parseColor("#8B5CFF"))
            holder.tvDay.setTextColor(Color.parseColor("#8B5CFF"))
        } else {
            // Resource 0 clears the background, so a recycled row that was once selected loses its
            // highlight.
            holder.clGuardPrice.setBackgroundResource(0)
            holder.tvPrice.setTextColor(Color.WHITE)
            holder.tvDay.setTextColor(Color.WHITE)
        }
        holder.clGuardPrice.setOnClickListener {
            // The position is read when the click happens, not at bind time, so it reflects moves
            // since binding; it can be -1 while a layout is pending.
            mOnItemClickListener?.onItemClick(bean, holder.getAdapterPosition())
        }
    }

    override fun getItemCount(): Int {
        return mBeans.size
    }

    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvDay: TextView = itemView.findViewById(R.id.tv_day)
        var tvPrice: TextView = itemView.findViewById(R.id.tv_price)
        var clGuardPrice: ConstraintLayout = itemView.findViewById(R.id.cl_guard_price)

    }

    interface OnItemClickListener {
        fun onItemClick(bean: GuardPriceBean?, pos: Int)
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener?) {
        mOnItemClickListener = onItemClickListener
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setSelection(position: Int) {
        selected = position
        notifyDataSetChanged()
    }


}
