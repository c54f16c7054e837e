/*
 * Inflates the SDK's layouts from the application context, wraps each in its generated
 * data-binding class, and checks the bound views: the container ids on the question dialog, and
 * which image of the emotion view shows a model's drawable. Each test builds its binding with a
 * null component and calls executePendingBindings, so the bound values are applied before the
 * assertions run.
 */
package com.cynotix

import android.view.LayoutInflater
import android.view.View
import com.cynotix.model.image.ImageModel
import com.cynotix.sdk.BR
import com.cynotix.sdk.R
import com.cynotix.sdk.databinding.FragmentDialogQuestionBindingImpl
import com.cynotix.sdk.databinding.ViewEmotionBindingImpl
import com.solvarel.dmvno.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.RuntimeEnvironment

/** The media SDK's bindings, built on their layouts as its views build them. */
class MediaSdkTest : AppTest() {

    /**
     * Inflates with no parent because the bindings only need the view tree.
     */
    private fun inflate(layout: Int): View =
        LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(layout, null)

    @Test
    fun questionDialogBindingHoldsEachContainerUnderItsName() {
        val binding = FragmentDialogQuestionBindingImpl(null, inflate(R.layout.fragment_dialog_question))
        assertEquals(R.id.dialogLayout, binding.dialogLayout.id)
        assertEquals(R.id.questionLayout, binding.questionLayout.id)
    }

    @Test
    fun emotionSetByVariableShowsInTheShapedImage() {
        val binding = ViewEmotionBindingImpl(null, inflate(R.layout.view_emotion))
        binding.setVariable(BR.emotion, ImageModel("", placeholder = R.drawable.placeholder))
        binding.executePendingBindings()
        assertNotNull(binding.shapeImage.drawable)
        assertNull(binding.emotionImage.drawable)
    }

    @Test
    fun emotionWithoutImageHidesTheShapedImage() {
        val binding = ViewEmotionBindingImpl(null, inflate(R.layout.view_emotion))
        // Given no placeholder, the model leaves shapeImage INVISIBLE, which the first emotion
        // test's placeholder avoids.
        binding.setEmotion(ImageModel(""))
        binding.executePendingBindings()
        assertEquals(View.INVISIBLE, binding.shapeImage.visibility)
    }
}
