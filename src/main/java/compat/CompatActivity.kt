package compat

import androidx.appcompat.app.AppCompatActivity

/** An activity that can show the full-screen native dialog after an interstitial. */
open class CompatActivity : AppCompatActivity()
