/*
 * Asks before logging out. Confirm clears the app's stored settings and starts again from the
 * splash; cancel leaves everything as it was.
 */
package pages

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.ixmeno.xinghui.databinding.ActivityLogoutBinding
import com.ixmeno.xinghui.ui.activity.SplashActivity
import com.xhyc.biz.util.ProtocolUtils
import com.xhyc.common.base.BaseActivity

class LogoutActivity : BaseActivity<ActivityLogoutBinding>() {

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        mViewBinding.btnCancel.setOnClickListener { finish() }
        mViewBinding.btnConfirm.setOnClickListener {
            getSharedPreferences(ProtocolUtils.PREFS_NAME, Context.MODE_PRIVATE).edit().clear().apply()
            val intent = Intent(this, SplashActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(intent)
            finish()
        }
    }
}
