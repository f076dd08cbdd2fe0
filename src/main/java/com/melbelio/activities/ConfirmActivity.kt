/*
 * A confirmation screen, configured entirely by Intent extras, that returns RESULT_OK or
 * RESULT_CANCELED to its caller. onCreate reads the extras, shows the input field only when a
 * descr_input label is given, and overrides the title and button texts when they are provided.
 * When compare_input is set and a non-empty expected input was passed, the yes button accepts only
 * if the typed text equals it; otherwise yes returns OK. Both buttons echo the incoming
 * requestCode extra, so the caller can tell which confirmation answered.
 */
package com.melbelio.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.melbelio.databinding.ActivityConfirmBinding
import com.melbelio.utils.Tools

class ConfirmActivity : AppCompatActivity() {

    /**
     * Keys that callers put into the launching Intent; PARAM_RESULT_MSG is only written back into
     * the result Intent.
     */
    val PARAM_INPUT = "input"
    val PARAM_DESCR_TITLE = "descr_title"
    val PARAM_DESCR_INPUT = "descr_input"
    val PARAM_COMPARE_INPUT = "compare_input"
    val PARAM_RESULT_MSG = "result_msg"
    val PARAM_TEXT_YES = "text_yes"
    val PARAM_TEXT_NO = "text_cancel"

    private var input: String? = null
    private var descrTitle: String? = null
    private var descrInput: String? = null
    private var compareInput = false
    private var textYes: String? = null
    private var textNo: String? = null

    private lateinit var binding: ActivityConfirmBinding

    /**
     * Defaults to 0 when absent and is copied unchanged into every result Intent.
     */
    private var requestCode = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityConfirmBinding.inflate(layoutInflater)
        setContentView(binding.root)
        Tools.systemBarLollipop2(this)
        val extras = intent.extras
        if (extras != null) {
            requestCode = extras.getInt( "requestCode", 0)
            input = extras.getString(PARAM_INPUT, null)
            descrTitle = extras.getString(PARAM_DESCR_TITLE, null)
            descrInput = extras.getString(PARAM_DESCR_INPUT, null)
            compareInput = extras.getBoolean(PARAM_COMPARE_INPUT, false)
            textYes = extras.getString(PARAM_TEXT_YES, null)
            textNo = extras.getString(PARAM_TEXT_NO, null)
            // The input field and its label appear together, and only when a descrInput label is
            // passed.
            if (descrInput != null) {
                binding.descInputValue.setVisibility(View.VISIBLE)
                binding.descInputValue.setText(descrInput)
                binding.input.setVisibility(View.VISIBLE)
            }
            if (descrTitle != null) {
                binding.desciption.setText(descrTitle)
            }
            if (textYes != null) {
                binding.btnYes.setText(textYes)
            }
            if (textNo != null) {
                binding.btnCancel.setText(textNo)
            }
        }

        binding.btnYes.setOnClickListener {
            val intent = Intent()
            intent.putExtra("requestCode",requestCode)
            // Example: with input "abc", typing "abc" gives RESULT_OK, while typing "ab" gives
            // RESULT_CANCELED with result_msg set. A null or empty input skips the comparison.
            if (compareInput) {
                if (input != null) {
                    if (input!!.length != 0) {
                        if (binding.input.text != null && binding.input.text.toString() == input) {
                            setResult(Activity.RESULT_OK, intent)
                        } else {
                            intent.putExtra(PARAM_RESULT_MSG, "Password Tidak Sama")
                            setResult(Activity.RESULT_CANCELED, intent)
                        }
                    } else {
                        setResult(Activity.RESULT_OK, intent)
                    }
                } else {
                    setResult(Activity.RESULT_OK, intent)
                }
            } else {
                setResult(Activity.RESULT_OK, intent)
            }
            // setResult must come before finish so the result reaches the caller.
            finish()
        }

        binding.btnCancel.setOnClickListener{
            val intent = Intent()
            intent.putExtra("requestCode",requestCode)
            // Cancel always returns RESULT_CANCELED, carrying the same result_msg as a mismatch.
            intent.putExtra(PARAM_RESULT_MSG, "Password Tidak Sama")
            setResult(Activity.RESULT_CANCELED, intent)
            finish()
        }

    }


}
