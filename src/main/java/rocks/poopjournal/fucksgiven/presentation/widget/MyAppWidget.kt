/*
 * A Glance home-screen widget and the receiver that hands it update broadcasts. provideGlance asks
 * the Hilt singleton component for an AppWidgetViewModel through an entry point. It then collects
 * widgetState inside provideContent, so each new entry list redraws the widget without another
 * update broadcast.
 */
package rocks.poopjournal.fucksgiven.presentation.widget

import android.content.Context
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.unit.dp
import androidx.glance.GlanceId
import androidx.glance.GlanceModifier
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.GlanceAppWidgetReceiver
import androidx.glance.appwidget.provideContent
import androidx.glance.background
import androidx.glance.layout.Column
import androidx.glance.layout.fillMaxSize
import androidx.glance.layout.padding
import androidx.glance.text.Text
import androidx.compose.ui.graphics.Color
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent

class MyAppWidget : GlanceAppWidget() {
    /**
     * Lets code that Hilt does not inject reach the singleton graph; AppWidgetViewModel is
     * unscoped, so each provideGlance call gets a fresh instance.
     */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface AppWidgetEntryPoint {
        fun appWidgetViewModel(): AppWidgetViewModel
    }

    override suspend fun provideGlance(context: Context, id: GlanceId) {
        val viewModel = EntryPointAccessors.fromApplication(context, AppWidgetEntryPoint::class.java).appWidgetViewModel()
        provideContent {
            // Follows the database for as long as the widget's session runs.
            val state by viewModel.widgetState.collectAsState(WidgetState(0, emptyList()))
            // Until the first list arrives the state is empty, so the widget reads only "Today:
            // 0".
            Column(modifier = GlanceModifier.fillMaxSize().background(Color.White).padding(8.dp)) {
                Text("Today: ${state.todayCount}")
                state.latestNames.forEach { Text(it) }
            }
        }
    }
}

class MyAppWidgetReceiver : GlanceAppWidgetReceiver() {
    override val glanceAppWidget: GlanceAppWidget = MyAppWidget()
}
