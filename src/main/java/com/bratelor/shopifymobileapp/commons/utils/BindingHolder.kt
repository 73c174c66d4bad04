package com.bratelor.shopifymobileapp.commons.utils

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * A RecyclerView holder that keeps the binding of its row.
 */
class BindingHolder<out T : ViewBinding>(val binding: T) : RecyclerView.ViewHolder(binding.root)
