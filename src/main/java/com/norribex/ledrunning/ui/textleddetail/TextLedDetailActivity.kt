package com.norribex.ledrunning.ui.textleddetail

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import app.calratec.ColorDialogClickListener
import app.databinding.ActivityTextLedDetailBinding

/** Shows the LED config it is started with (extra [DEFAULT_VALUE]) full screen; the close button finishes with RESULT_OK. */
class TextLedDetailActivity : AppCompatActivity() {
    companion object {
        const val DEFAULT_VALUE = "DEFAULT_VALUE"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityTextLedDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        WindowCompat.getInsetsController(window, window.decorView).hide(WindowInsetsCompat.Type.systemBars())
        binding.ledTextView.applyConfig(intent.getParcelableExtra(DEFAULT_VALUE))
        binding.btnClose.setOnClickListener(ColorDialogClickListener(1, binding, this))
    }
}
