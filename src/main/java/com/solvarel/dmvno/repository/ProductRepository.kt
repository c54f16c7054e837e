/*
 * Declares a product text lookup that answers with a TextBlock. The detailed form adds a product
 * id and a value to the subscriber, context string and request type.
 */
package com.solvarel.dmvno.repository

import android.view.View
import androidx.lifecycle.LiveData
import com.solvarel.dmvno.model.response.TextBlock

interface ProductRepository {
    fun fetchProductDetailed(view: View?, subscriber: String?, context: String?, requestType: String?, productId: Int?,
                             value: String?): LiveData<TextBlock>
    fun fetchProduct(view: View?, subscriber: String?, context: String?, requestType: String?): LiveData<TextBlock>
}
