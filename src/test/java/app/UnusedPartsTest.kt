/*
 * Exercises public parts that no screen calls: a BaseActivity subclass for lifecycle and key
 * handling, the random sources' ranges and serialisation, time conversion, and ServiceProvider fed
 * with hand-made providers. Each check pins down the result the code gives now, so a change to any
 * of these parts shows up here.
 */
package app

import android.content.Context
import android.os.Bundle
import android.view.KeyEvent
import android.widget.EditText
import androidx.lifecycle.Lifecycle
import app.ads.provider.Service
import app.ads.provider.ServiceProvider
import app.base.BaseActivity
import app.random.AbstractRandom
import app.random.ThreadLocalRandomSource
import app.unit.TimeUnitSpec
import app.unit.UnitConverter
import client.ClientInfo
import com.google.android.gms.internal.ads.zzbdq
import com.google.android.gms.internal.ads.zzbdr
import com.google.android.gms.internal.ads.zzche
import com.google.android.gms.internal.ads.zzchs
import com.google.android.gms.internal.ads.zzhfa
import com.google.android.gms.internal.ads.zzher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream

/** The public parts that no screen uses. */
class UnusedPartsTest : AppTest() {
    /**
     * A minimal BaseActivity whose one view is an EditText that counts the key events it gets;
     * returning true consumes each one.
     */
    class Screen : BaseActivity() {
        lateinit var input: EditText
        var keys = 0

        override fun onCreate(bundle: Bundle?) {
            super.onCreate(bundle)
            input = EditText(this).apply { setOnKeyListener { _, _, _ -> keys++; true } }
            setContentView(input)
        }
    }

    @Test
    fun baseActivityReportsItsLifecycleAndHandsOnKeys() {
        val controller = Robolectric.buildActivity(Screen::class.java).setup()
        val screen = controller.get()
        assertEquals(Lifecycle.State.RESUMED, screen.lifecycle.currentState)

        screen.input.requestFocus()
        // The count rises only if BaseActivity passes the event on to the focused field.
        screen.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A))
        assertEquals(1, screen.keys)

        // The assertion expects saving state to move the lifecycle back to CREATED, as AndroidX
        // activities do.
        controller.saveInstanceState(Bundle())
        assertEquals(Lifecycle.State.CREATED, screen.lifecycle.currentState)
    }

    @Test
    fun randomSourcesStayInTheirRanges() {
        val random = AbstractRandom.companion
        // Twenty draws must not all be equal, so the source is not stuck on one value.
        assertTrue((1..20).map { random.nextInt() }.distinct().size > 1)
        repeat(1000) {
            // Each draw must lie in 0 until 0x7FFF_0000, the upper bound excluded.
            assertTrue(random.nextIntSampled() in 0 until 0x7FFF_0000)
            // Eight bits give 0 to 255.
            assertTrue(random.nextBits(8) in 0 until 256)
            assertTrue(ThreadLocalRandomSource().nextInt2() in 0 until 0x7FFF_0000)
        }
        // Deserialising must give back the very same companion object, not a copy.
        val bytes = ByteArrayOutputStream().also { ObjectOutputStream(it).writeObject(random) }.toByteArray()
        assertSame(random, ObjectInputStream(bytes.inputStream()).readObject())
    }

    @Test
    fun unitConverterConvertsTime() {
        // 90 seconds is 1.5 minutes, and the result 1 shows the conversion truncates.
        assertEquals(1L, UnitConverter.convert(90, TimeUnitSpec.SECONDS, TimeUnitSpec.MINUTES))
        // 2 × 3,600 × 1,000 = 7,200,000 milliseconds.
        assertEquals(7_200_000L, UnitConverter.convert(2, TimeUnitSpec.HOURS, TimeUnitSpec.MILLISECONDS))
    }

    @Test
    fun serviceProviderBuildsANewServiceFromItsProvidersEachCall() {
        val context = RuntimeEnvironment.getApplication()
        var clients = 0
        // Argument order follows Service's parts: the second provider supplies the context, and
        // the zzchs provider counts each ClientInfo it makes.
        val provider = ServiceProvider(
            zzher { null }, object : zzche {
                override fun zza(): Context = context
                override fun zzb() = context
            },
            zzhfa { null }, zzhfa { null }, zzhfa { null }, zzhfa { null }, zzhfa { null },
            object : zzchs {
                override fun zza() = ClientInfo().also { clients++ }
                override fun zzb() = zza()
            },
            object : zzbdr {
                override fun zzb() = zzbdq()
            },
            zzhfa { null }, zzhfa { null }, zzhfa { null },
        )
        val first = provider.zzb() as Service
        val second = provider.zzb() as Service
        assertNotSame(first, second)
        // parts[1] is the context, handed over as is.
        assertSame(context, first.parts[1])
        // Two builds made two ClientInfo objects, one per call.
        assertEquals(2, clients)
        // parts[8] is the ClientInfo, so each Service gets its own.
        assertNotSame(first.parts[8], second.parts[8])
    }
}
