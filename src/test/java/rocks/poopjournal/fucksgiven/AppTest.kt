/*
 * End-to-end tests that run MainActivity under Robolectric and drive it through Compose semantics.
 * The helpers click, shows and absent find nodes by their text, addEntry walks the add dialog and
 * its date picker, and screenshot draws the window into a bitmap. Recreating the activity checks
 * that entries, theme and password outlive it. The last two tests fake a file picker's result and
 * a widget host.
 */
package rocks.poopjournal.fucksgiven

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.ComponentName
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToIndex
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.work.Configuration
import androidx.work.WorkManager
import java.io.File
import java.time.Duration
import java.time.LocalDate
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import rocks.poopjournal.fucksgiven.presentation.screens.getFormattedDateLocal
import rocks.poopjournal.fucksgiven.presentation.widget.MyAppWidgetReceiver

/**
 * Native graphics mode makes view.draw produce real pixels, which screenshot and the theme test
 * read.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    /**
     * Requiring a click action keeps plain text with the same words out of the single-node match,
     * and OnClick is sent to the node directly rather than as a touch.
     */
    private fun click(text: String) = rule.onNode(hasText(text) and hasClickAction()).performSemanticsAction(SemanticsActions.OnClick)

    /**
     * Polls for up to five seconds and throws if the text never appears, so it works as an
     * assertion that tolerates slow loads.
     */
    private fun shows(text: String) = rule.waitUntil(5_000) {
        rule.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty()
    }

    /**
     * Checks once without waiting, so tests call it after a shows that has already let the screen
     * settle.
     */
    private fun absent(text: String) = rule.onAllNodes(hasText(text)).fetchSemanticsNodes().isEmpty()

    /** Adds an entry through the dialog, on [day] of this month, or today. */
    private fun addEntry(name: String, day: Int? = null) {
        rule.onNodeWithContentDescription("Add a task").performClick()
        rule.onNodeWithText("name of the fuck").performTextInput(name)
        rule.onNodeWithText("Select Date").performClick()
        // Index 0 of the day list is day 1; with no day the picker keeps its starting date, which
        // the tests take as today.
        day?.let { rule.onNode(hasContentDescription("Day", substring = true)).performScrollToIndex(it - 1) }
        // Presses Next until none is left, stepping through every page of the picker before
        // Confirm.
        while (rule.onAllNodes(hasContentDescription("Next")).fetchSemanticsNodes().isNotEmpty()) {
            rule.onNodeWithContentDescription("Next").performClick()
        }
        rule.onNodeWithContentDescription("Confirm").performClick()
        click("Launch!")
    }

    /** What the activity shows now. */
    private fun screenshot(): Bitmap {
        rule.waitForIdle()
        val view = rule.activity.window.decorView
        return Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888).also { view.draw(Canvas(it)) }
    }

    @Test
    fun startShowsEmptyHome() {
        rule.onNodeWithText("No Fucks Given").assertExists()
        File("target/start.png").outputStream().use { screenshot().compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    @Test
    fun addedEntriesAreListedUnderTheirDays() {
        // Launching with a blank name must leave the dialog open; Dismiss then closes it before
        // real entries are added.
        rule.onNodeWithContentDescription("Add a task").performClick()
        rule.onNodeWithText("Select Date").performClick()
        rule.onNodeWithContentDescription("Next").performClick()
        rule.onNodeWithContentDescription("Next").performClick()
        rule.onNodeWithContentDescription("Confirm").performClick()
        click("Launch!")
        rule.onNodeWithText("Add a Fuck").assertExists()
        click("Dismiss")

        val today = LocalDate.now()
        // Day 1 of this month, or day 2 when today is the 1st, so the second entry never falls on
        // today; on the 14th it is the 1st.
        val otherDay = if (today.dayOfMonth == 1) 2 else 1
        addEntry("coffee")
        addEntry("rain", otherDay)
        shows("rain")
        // Rebuilding the activity shows that entries come back from storage, not from screen
        // state.
        rule.activityRule.scenario.recreate()
        shows("rain")
        for (text in listOf("coffee", getFormattedDateLocal(today.toEpochDay()), getFormattedDateLocal(today.withDayOfMonth(otherDay).toEpochDay()))) {
            rule.onNodeWithText(text).assertExists()
        }
        assertTrue(absent("No Fucks Given"))
    }

    @Test
    fun bottomBarMovesBetweenScreens() {
        click("Stats")
        shows("This Week")
        click("Month")
        shows("This Month")
        click("Home")
        shows("No Fucks Given")
    }

    @Test
    fun darkThemeIsAppliedAtOnce() {
        // Reads one pixel at x 5, y 300 from a fresh screenshot; luminance above 0.5 counts as a
        // light screen, below as dark.
        fun luminance() = Color(screenshot().getPixel(5, 300)).luminance()
        click("Settings")
        assertTrue(luminance() > 0.5f)
        click("Dark")
        assertTrue(luminance() < 0.5f)
        // Still dark after recreation, so the choice was stored and read back at start.
        rule.activityRule.scenario.recreate()
        assertTrue(luminance() < 0.5f)
    }

    @Test
    fun passwordLocksTheApp() {
        click("Settings")
        click("Set password")
        shows("The password must not be blank")
        rule.onNodeWithText("New password").performTextInput("secret")
        click("Set password")
        shows("Password set")
        rule.activityRule.scenario.recreate()
        rule.onNodeWithText("Password").performTextInput("wrong")
        click("Unlock")
        shows("Wrong password")
        assertTrue(absent("Remove password"))
        // Targets the lock screen's only editable field; replacement clears "wrong" first instead
        // of appending to it.
        rule.onNode(hasSetTextAction()).performTextReplacement("secret")
        click("Unlock")
        click("Remove password")
        rule.activityRule.scenario.recreate()
        shows("Set password")
        assertTrue(absent("Unlock"))
    }

    @Test
    fun restoreBringsBackTheBackedUpEntries() {
        val file = Uri.fromFile(File(rule.activity.cacheDir, "backup.db"))
        fun pick(button: String, done: String) {
            click("Settings")
            click(button)
            // Robolectric launches no picker; the shadow records the intent started for a result,
            // and receiveResult answers it with RESULT_OK and the backup file's Uri.
            val activity = shadowOf(rule.activity)
            activity.receiveResult(activity.nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(file))
            shows(done)
            click("Home")
        }
        addEntry("first")
        addEntry("second")
        shows("second")
        pick("Backup", "Backup done")
        addEntry("third")
        shows("third")
        // Restore puts back the entries saved by Backup, so the entry added in between must be
        // gone.
        pick("Restore", "Restore done")
        shows("first")
        shows("second")
        assertTrue(absent("third"))
    }

    @Test
    fun widgetFollowsNewEntries() {
        // The manifest's InitializationProvider does this on a device; Robolectric starts no providers.
        WorkManager.initialize(rule.activity, Configuration.Builder().build())
        val manager = AppWidgetManager.getInstance(rule.activity)
        val receiver = ComponentName(rule.activity, MyAppWidgetReceiver::class.java)
        // Binds widget id 1 to the receiver and registers its provider info; the update broadcast
        // for id 1 then makes Glance build the widget.
        shadowOf(manager).bindAppWidgetId(1, receiver)
        shadowOf(manager).putWidgetInfo(1, AppWidgetProviderInfo().apply { provider = receiver })
        rule.activity.sendBroadcast(Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setComponent(receiver)
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, intArrayOf(1)))
        // Each poll moves the main looper 100 ms, walks the widget's views depth first for their
        // texts and compares the whole list in order. Any extra or missing line keeps it waiting
        // until the ten-second timeout throws.
        fun widgetShows(vararg expected: String) = rule.waitUntil(10_000) {
            // Glance paces its frames with delays on the main looper, whose clock Robolectric only moves when told.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            val texts = mutableListOf<String>()
            fun collect(view: View) {
                if (view is TextView) texts += view.text.toString()
                if (view is ViewGroup) (0 until view.childCount).forEach { collect(view.getChildAt(it)) }
            }
            shadowOf(manager).getViewFor(1)?.let(::collect)
            texts == expected.toList()
        }
        widgetShows("Today: 0")
        addEntry("coffee")
        addEntry("rain", if (LocalDate.now().dayOfMonth == 1) 2 else 1)
        // Only coffee falls on today, but both names are listed.
        widgetShows("Today: 1", "coffee", "rain")
    }
}
