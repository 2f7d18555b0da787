/*
 * Gives one object many unrelated roles: a media element reader that fills a shared container, a
 * migration registry, a response poster, a callback for play-services API clients and tasks, a
 * menu-hover scheduler and a few small providers. All state sits in the single value field, which
 * a constructor sets, and each method casts value to the type its role needs. A method called on a
 * holder built with another kind of value fails at that cast. The media-reading methods share the
 * container's fields and depend on call order: onElementStart sets up the current track x and the
 * segment offset s, onIntegerElement fills them in, and parseBlock reads block headers and frame
 * sizes in stages across calls.
 */
package app.holder

import A.k0_2

import E.f1_2

import navigation.NavigationRelay as n_2

import Q6.B_2
import Q6.w_2

import ad.f

import android.content.Context
import android.os.Bundle
import android.os.SystemClock
import android.util.Log

import androidx.appcompat.view.menu.f_2
import androidx.appcompat.view.menu.g_2
import androidx.appcompat.view.menu.h
import androidx.appcompat.view.menu.j_2
import androidx.appcompat.widget.MenuItemHoverListener
import androidx.compose.foundation.text.input.internal.InputEventCallback2
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.fragment.app.F_2
import androidx.loader.app.LoaderManager
import androidx.media3.common.A_2
import androidx.media3.common.C_2
import androidx.media3.common.util.l
import androidx.media3.common.util.r_2
import androidx.media3.datasource.o_2
import androidx.media3.datasource.v_2
import androidx.media3.extractor.metadata.id3.Id3Decoder
import androidx.media3.extractor.mkv.EbmlProcessor
import androidx.media3.extractor.mkv.d
import androidx.sqlite.db.SupportSQLiteProgram
import androidx.sqlite.db.SupportSQLiteQuery
import androidx.work.impl.WorkDatabase

import appset.AppSetIdFetcher as e_2

import com.android.volley.Request
import com.android.volley.ResponseDelivery
import com.arkivanov.decompose.router.stack.StackNavigation
import com.bumptech.glide.load.engine.m_2
import com.bumptech.glide.load.engine.p_2
import com.bumptech.glide.util.pool.FactoryPools
import com.google.android.datatransport.runtime.dagger.internal.Factory
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.Api
import com.google.android.gms.common.api.internal.BaseImplementation
import com.google.android.gms.common.api.internal.ListenerHolder
import com.google.android.gms.common.api.internal.zabf
import com.google.android.gms.location.LocationAvailability
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnSuccessListener

import h0.y_2

import io.ktor.http.ContentTypeMatcher

import java.io.EOFException
import java.util.ArrayDeque
import java.util.Arrays
import java.util.Collections
import java.util.LinkedHashMap
import java.util.Objects
import java.util.TreeMap
import java.util.concurrent.ExecutorService

import pro.arora.mobile.terminallimitperiod.domain.repository.TerminalLimitPeriodRepository

import q6.k_2

/**
 * Every interface method is backed by the same value field, so one instance can only serve the
 * roles whose casts match what it was built with; the rest throw ClassCastException, or
 * NullPointerException when value is null.
 */
class TypedHolder : Shape, InputEventCallback2, OnSuccessListener<Any?>,
    androidx.compose.ui.text.input.InputEventCallback2, LoaderManager.LoaderCallbacks<Any?>, SupportSQLiteQuery, zabf,
    ContentTypeMatcher, TerminalLimitPeriodRepository, StackNavigation<Any>, MenuItemHoverListener, EbmlProcessor,
    Continuation<Any?, Any?>, ResponseDelivery, FactoryPools.Factory<Any>, Factory<Any>,
    BaseImplementation.ResultHolder<Any?>, ListenerHolder.Notifier<l7.c> {
    /**
     * The only state; it is mutable and set by a constructor, and every method reads it through a
     * cast.
     */
    var value: Any? = null

    /**
     * Stores any object as is; the caller then picks only methods whose casts fit it.
     */
    constructor(value: Any?) {
        this.value = value
    }

    /**
     * Needs value to be an id.a_2, as the kind-14 constructor makes; the result of a(definition)
     * goes straight to B.
     */
    fun submitDefinition(definition: e8.b_2) {
        androidx.privacysandbox.ads.adservices.java.internal.a_2.B((value as id.a_2).a(definition))
    }

    /**
     * Synchronized on this holder because java.util.ArrayDeque is not thread-safe, so concurrent
     * recycles cannot corrupt the pool. Both fields are cleared before the entry is queued, so a
     * reused entry does not keep its earlier values.
     */
    @Synchronized
    fun recycle(cache: e6.c) {
        cache.b = null
        cache.c_2 = null
        (value as ArrayDeque<e6.c>).offer(cache)
    }

    /**
     * Acts only on the element ids listed below; any other id passes through with no change. The
     * a_2.j check on e0 runs before every id, including ignored ones.
     */
    @Throws(C_2::class)
    fun onElementStart(id: Int, elementOffset: Long, elementSize: Long) {
        val container = value as d
        androidx.media3.common.util.a_2.j(container.e0)
        when (id) {
            // Clears T and U at the start of each element with this id.
            160 -> {
                container.T = false
                container.U = 0L
            }

            // Replaces the current track x with a fresh one, so later integer and binary elements
            // for this entry land on it; a is then set from the container's w.
            174 -> {
                // New track entry with its default values
                val track = androidx.media3.extractor.mkv.c()
                track.n = -1
                track.o = -1
                track.p = -1
                track.q = -1
                track.r = -1
                track.s = 0
                track.t = -1
                track.u = 0.0f
                track.v = 0.0f
                track.w = 0.0f
                track.x = null
                track.y = -1
                track.z = false
                track.A = -1
                track.B = -1
                track.C = -1
                track.D = 1000
                track.E = 200
                track.F = -1.0f
                track.G = -1.0f
                track.H = -1.0f
                track.I = -1.0f
                track.J = -1.0f
                track.K = -1.0f
                track.L = -1.0f
                track.M = -1.0f
                track.N = -1.0f
                track.O = -1.0f
                track.Q = 1
                track.R = -1
                track.S = 8000
                track.T = 0L
                track.U = 0L
                track.X = true
                track.Y = "eng"
                container.x = track
                track.a = container.w
            }
            // Clearing H lets onIntegerElement take the next id-241 value again, since that branch
            // only stores a value while H is false.
            187 -> container.H = false
            // Resets z and A to -1, so values left from an earlier entry with this id are not
            // reused.
            19899 -> {
                container.z = -1
                container.A = -1L
            }

            // Calls e with the id before touching x, as every track-field branch in this file
            // does.
            20533 -> {
                container.e(id)
                container.x.i = true
            }

            21968 -> {
                container.e(id)
                container.x.z = true
            }

            // Records where the segment named in the message starts and how big it is. Example:
            // with s at -1 any offset is taken; with s at 500 a repeat at offset 500 is accepted
            // again, while offset 900 throws.
            408125543 -> {
                val segmentContentPosition = container.s
                if (segmentContentPosition != -1L && segmentContentPosition != elementOffset) {
                    throw C_2.a(null, "Multiple Segment elements not supported")
                }
                container.s = elementOffset
                container.r = elementSize
            }

            // Gives F and G fresh l objects; ids 179 and 241 in onIntegerElement append to them.
            475249515 -> {
                container.F = l(0.toByte(), 0)
                container.G = l(0.toByte(), 0)
            }

            // Runs at most once, since y guards it. If d_2 is false or C is still -1, an n_2 built
            // from v goes to e0 at once and y is set; otherwise only B is set, and y stays false.
            524531317 -> {
                if (!container.y) {
                    if (!container.d_2 || container.C == -1L) {
                        container.e0.e(androidx.media3.extractor.n_2(container.v))
                        container.y = true
                    } else {
                        container.B = true
                    }
                }
            }
        }
    }

    /**
     * Does nothing unless createSchema is true; then d gets the version.
     */
    fun updateVersion(version: Int, createSchema: Boolean) {
        val stmt = value as E1.b_2
        if (createSchema) {
            stmt.d(version)
        }
    }

    /**
     * Groups migrations by start version into a TreeMap keyed by end version, so the ends for each
     * start stay sorted while the starts keep insertion order. Example: adding 1→2 and then 1→3
     * gives map[1] = {2, 3}; adding another 1→2 logs a warning and replaces the first. An empty
     * argument list changes nothing.
     */
    fun addMigrations(vararg migrations: L1.a_2) {
        for (migration in migrations) {
            val start = migration.a
            val end = migration.b
            // getOrPut creates the inner TreeMap only the first time a start version is seen.
            val targetMap = (value as LinkedHashMap<Int, TreeMap<Int, L1.a_2>>).getOrPut(start) { TreeMap() }
            if (targetMap.containsKey(end)) {
                Log.w("ROOM", "Overriding migration ${targetMap[end]} with $migration")
            }
            targetMap[end] = migration
        }
    }

    /**
     * The value parameter hides the property, which is why the container is read through
     * this.value. Each branch either checks a value and throws C_2 with the value in its message,
     * or stores it on the container or on the current track x.
     */
    @Throws(C_2::class)
    fun onIntegerElement(id: Int, value: Long) {
        val container = this.value as d
        when (id) {
            // Only 0 is accepted here; any other value ends parsing with C_2.
            20529 -> {
                if (value != 0L) {
                    throw C_2.a(null, "ContentEncodingOrder $value not supported")
                }
            }

            // Only 1 is accepted, following the same reject-by-exception rule as the other checks
            // in this method.
            20530 -> {
                if (value != 1L) {
                    throw C_2.a(null, "ContentEncodingScope $value not supported")
                }
            }

            131 -> {
                container.e(id)
                container.x.e = value.toInt()
            }

            136 -> {
                container.e(id)
                container.x.X = value == 1L
            }

            // L is set from n(value); parseBlock also resets L while reading a block header.
            155 -> container.L = container.n(value)
            159 -> {
                // Stores only the first value after H was cleared by id 187 in onElementStart;
                // later ones are dropped until H is cleared again.
                container.e(id)
                container.x.Q = value.toInt()
            }

            176 -> {
                container.e(id)
                container.x.n = value.toInt()
            }

            // c is called with the id before the value, after n, is appended to F, which
            // onElementStart created for id 475249515.
            179 -> {
                container.c(id)
                container.F.a(container.n(value))
            }

            186 -> {
                container.e(id)
                container.x.o = value.toInt()
            }

            215 -> {
                container.e(id)
                container.x.d = value.toInt()
            }

            // E is later added to every block time in parseBlock, so it must be set before the
            // blocks that use it.
            231 -> container.E = container.n(value)
            // S is checked by parseBlock for id 165, where only the value 4 leads to reading the
            // extra data.
            238 -> container.S = value.toInt()
            241 -> {
                if (!container.H) {
                    container.c(id)
                    container.G.a(value)
                    container.H = true
                }
            }

            251 -> container.T = true
            16871 -> {
                container.e(id)
                container.x.h = value.toInt()
            }

            16980 -> {
                if (value != 3L) {
                    throw C_2.a(null, "ContentCompAlgo $value not supported")
                }
            }

            // Accepts 1 or 2 only; for example 3 throws.
            17029 -> {
                if (value < 1L || value > 2L) {
                    throw C_2.a(null, "DocTypeReadVersion $value not supported")
                }
            }

            17143 -> {
                if (value != 1L) {
                    throw C_2.a(null, "EBMLReadVersion $value not supported")
                }
            }

            18401 -> {
                if (value != 5L) {
                    throw C_2.a(null, "ContentEncAlgo $value not supported")
                }
            }

            18408 -> {
                if (value != 1L) {
                    throw C_2.a(null, "AESSettingsCipherMode $value not supported")
                }
            }

            // Adds the segment start saved by onElementStart to the value. Example: s 1000 and
            // value 50 give A 1050.
            21420 -> container.A = value + container.s
            21432 -> {
                container.e(id)
                // Maps raw 0, 1, 3 and 15 to 0, 2, 1 and 3; any other raw value leaves y as it
                // was.
                when (value.toInt()) {
                    0 -> container.x.y = 0
                    1 -> container.x.y = 2
                    3 -> container.x.y = 1
                    15 -> container.x.y = 3
                }
            }

            22203 -> {
                container.e(id)
                container.x.U = value
            }

            21680 -> {
                container.e(id)
                container.x.q = value.toInt()
            }

            21682 -> {
                container.e(id)
                container.x.s = value.toInt()
            }

            21690 -> {
                container.e(id)
                container.x.r = value.toInt()
            }

            21930 -> {
                container.e(id)
                container.x.W = value == 1L
            }

            // Also sets z, as ids 21947 and 21968 do, before storing p.
            21938 -> {
                container.e(id)
                val track = container.x
                track.z = true
                track.p = value.toInt()
            }

            21998 -> {
                container.e(id)
                container.x.g = value.toInt()
            }

            22186 -> {
                container.e(id)
                container.x.T = value
            }

            25188 -> {
                container.e(id)
                container.x.R = value.toInt()
            }

            30114 -> container.U = value
            30321 -> {
                container.e(id)
                // Stores only 0 to 3; any other value leaves t unchanged.
                when (value.toInt()) {
                    0 -> container.x.t = 0
                    1 -> container.x.t = 1
                    2 -> container.x.t = 2
                    3 -> container.x.t = 3
                }
            }

            2352003 -> {
                container.e(id)
                container.x.f = value.toInt()
            }

            // t holds the value as is, with no check.
            2807729 -> container.t = value
            21945 -> {
                container.e(id)
                // Swaps 1 and 2 as they go into C; other values leave C as it was.
                when (value.toInt()) {
                    1 -> container.x.C = 2
                    2 -> container.x.C = 1
                }
            }

            21946 -> {
                container.e(id)
                // A result of -1 from g leaves B at its earlier value, so an unmapped code does
                // not overwrite it.
                val colorTransfer = androidx.media3.common.g_2.g(value.toInt())
                if (colorTransfer != -1) {
                    container.x.B = colorTransfer
                }
            }

            21947 -> {
                container.e(id)
                container.x.z = true
                // z is set even when f returns -1 and A stays unchanged.
                val colorSpace = androidx.media3.common.g_2.f(value.toInt())
                if (colorSpace != -1) {
                    container.x.A = colorSpace
                }
            }

            21948 -> {
                container.e(id)
                container.x.D = value.toInt()
            }

            21949 -> {
                container.e(id)
                container.x.E = value.toInt()
            }
        }
    }

    /**
     * Binds nothing, so the query text from q runs with no bound arguments.
     */
    override fun t(program: SupportSQLiteProgram) {}

    @Throws(
        C_2::class,
        androidx.media3.datasource.a_2::class,
        androidx.media3.datasource.d::class,
        o_2::class,
        androidx.media3.datasource.r_2::class,
        v_2::class,
        androidx.media3.datasource.y_2::class,
        EOFException::class
    )
    /**
     * Reads block-like elements in stages kept in J across calls: 0 means no header read yet, 1
     * means the track number is read, and 2 means the header and frame sizes are known. Because J
     * and M live on the container, a call cut short by an exception resumes where it stopped
     * instead of re-reading the header.
     */
    fun parseBlock(id: Int, contentSize: Int, input: androidx.media3.extractor.k_2) {
        val container = value as d
        val tracks = container.c
        when (id) {
            161, 163 -> {
                // The first stage reads the track number into P. Q keeps b.c, and later sizes
                // subtract Q from contentSize, so Q counts bytes already taken from the block.
                // i.G(0) resets the scratch before the header bytes are read into it.
                if (container.J == 0) {
                    container.P = container.b.c(input, false, true, 8).toInt()
                    container.Q = container.b.c
                    container.L = -9223372036854775807L
                    container.J = 1
                    container.i.G(0)
                }
                // A track number with no entry in c means the rest of the block is skipped and J
                // goes back to 0.
                val trackInfo = tracks.get(container.P) as androidx.media3.extractor.mkv.c?
                if (trackInfo == null) {
                    input.r(contentSize - container.Q, false)
                    container.J = 0
                } else {
                    // Throws NullPointerException if the track's Z was never set, before any
                    // header bytes are read.
                    Objects.requireNonNull(trackInfo.Z)
                    if (container.J == 1) {
                        // After this read, bytes 0 and 1 of i.a hold the time offset and byte 2
                        // holds the flags.
                        container.l(input, 3)
                        // Kotlin evaluates this left to right as (flags and 6) shr 1, which picks
                        // bits 1 and 2. Example: flags 0x06 give 3 and 0x02 give 1.
                        val lacing = container.i.a[2].toInt() and 6 shr 1
                        // No lacing means a single frame whose size is the rest of the block.
                        // Example: contentSize 100 and Q 1 give 100 - 1 - 3 = 96.
                        if (lacing == 0) {
                            container.N = 1
                            var sizes = container.O
                            if (sizes == null) {
                                sizes = IntArray(1)
                            } else if (sizes.size < 1) {
                                sizes = IntArray(Math.max(sizes.size * 2, 1))
                            }
                            container.O = sizes
                            sizes[0] = contentSize - container.Q - 3
                        } else {
                            container.l(input, 4)
                            // The fourth header byte holds the frame count minus one, so 0 gives 1
                            // frame and 255 gives 256.
                            val frameCount = (container.i.a[3].toInt() and 255) + 1
                            container.N = frameCount
                            var startIndex = container.O
                            // The array is reused when it is big enough and otherwise grows to
                            // twice its size or to frameCount, whichever is larger.
                            if (startIndex == null || startIndex.size < frameCount) {
                                val capacity = startIndex?.size ?: 0
                                startIndex = IntArray(Math.max(capacity * 2, frameCount))
                            }
                            container.O = startIndex
                            // Equal split with integer division. Example: contentSize 100 and Q 1
                            // leave 95 bytes, and N 5 gives 19 each; any remainder is dropped.
                            if (lacing == 2) {
                                val size = contentSize - container.Q - 4
                                val divided = size / container.N
                                Arrays.fill(startIndex, 0, container.N, divided)
                            } else {
                                var offset = 4
                                var accumulatedSize = 0
                                // Each of the first N-1 sizes is a sum of bytes that goes on while
                                // a byte equals 255. Example: 255 then 10 give 265. The last frame
                                // takes what remains after the header bytes (offset) and the
                                // summed sizes.
                                if (lacing == 1) {
                                    for (index in 0 until container.N - 1) {
                                        startIndex[index] = 0
                                        do {
                                            container.l(input, ++offset)
                                            val sizeByte = container.i.a[offset - 1].toInt() and 255
                                            startIndex[index] += sizeByte
                                        } while (sizeByte == 255)
                                        accumulatedSize += startIndex[index]
                                    }
                                    startIndex[container.N - 1] = contentSize - container.Q - offset - accumulatedSize
                                } else {
                                    if (lacing != 3) {
                                        throw C_2.a(null, "Unexpected lacing value: $lacing")
                                    }
                                    // Each size is a variable-length integer: the position of the
                                    // first set bit in the marker byte gives how many more bytes
                                    // follow. The first size is absolute. Later ones are signed
                                    // differences from the previous size, offset by
                                    // 2^(7·length−1)−1.
                                    for (index in 0 until container.N - 1) {
                                        startIndex[index] = 0
                                        offset++
                                        container.l(input, offset)
                                        val markerByte = container.i.a[offset - 1].toInt() and 255
                                        // A zero marker has no set bit, so no length can be found.
                                        if (markerByte == 0) {
                                            throw C_2.a(null, "No valid varint length mask found")
                                        }
                                        var value = 0L
                                        for (position in 0..7) {
                                            val mask = 1 shl 7 - position
                                            if (markerByte and mask != 0) {
                                                offset += position
                                                container.l(input, offset)
                                                // Clears the marker bit, then the loop appends each
                                                // following byte. Example: marker 0x90 alone gives
                                                // 16 as the first size; a later 0xC2 gives 66 - 63 =
                                                // 3, so that frame is 16 + 3 = 19.
                                                value = (markerByte.toLong() and mask.toLong().inv()) and 255L
                                                for (byteIndex in offset - position until offset) {
                                                    value = (value shl 8) or (container.i.a[byteIndex].toLong() and 255L)
                                                }
                                                if (index > 0) value -= (1L shl position * 7 + 6) - 1L
                                                break
                                            }
                                        }
                                        // Checked before toInt so that a larger value cannot wrap
                                        // around silently.
                                        if (value !in -2147483648..2147483647) {
                                            throw C_2.a(null, "EBML lacing sample size out of range.")
                                        }
                                        var size = value.toInt()
                                        if (index != 0) size += startIndex[index - 1]
                                        startIndex[index] = size
                                        accumulatedSize += size
                                    }
                                    // As with the other lacing type, the last frame gets the bytes
                                    // left after the header and all earlier sizes.
                                    startIndex[container.N - 1] = contentSize - container.Q - offset - accumulatedSize
                                }
                            }
                        }
                        // Byte 0 is not masked, so the pair reads as a signed 16-bit number.
                        // Example: 0xFF, 0xFE give -2.
                        val encodedTimecode =
                            ((container.i.a[0].toInt() shl 8) or (container.i.a[1].toInt() and 255)).toLong()
                        container.K = container.n(encodedTimecode) + container.E
                        // R becomes 1 when the track's e, set by id 131, is 2, or when this is id
                        // 163 and the top flag bit is set.
                        container.R = if (trackInfo.e == 2 || (id == 163 && container.i.a[2].toInt() and 128 == 128)) 1 else 0
                        // J = 2 together with M = 0 marks the header as done, so a repeat call
                        // goes straight to the frame loop.
                        container.J = 2
                        container.M = 0
                    }
                    // For id 163 each frame goes through o and then f with a time of K + M·f/1000,
                    // where the track's f comes from id 2352003. Example: K 1000, M 2 and f 40000
                    // give 1080. J returns to 0 only after all N frames.
                    if (id == 163) {
                        var frameIndex = container.M
                        while (frameIndex < container.N) {
                            val frameSize = container.o(input, trackInfo, container.O[frameIndex], false)
                            val presentationUs = container.K + (container.M * trackInfo.f).toLong() / 1000
                            container.f(trackInfo, presentationUs, container.R, frameSize, 0)
                            frameIndex = ++container.M
                        }
                        container.J = 0
                    } else {
                        var frameIndex = container.M
                        while (frameIndex < container.N) {
                            container.O[frameIndex] = container.o(input, trackInfo, container.O[frameIndex], true)
                            frameIndex = ++container.M
                        }
                    }
                }
            }

            // Does nothing unless a header is pending in J = 2. Extra data is kept in p only when
            // S is 4 and the track's codec string is "V_VP9"; otherwise its bytes are skipped. The
            // !! throws if track P has no entry.
            165 -> {
                if (container.J == 2) {
                    val trackInfo = tracks.get(container.P) as androidx.media3.extractor.mkv.c?
                    if (container.S == 4 && "V_VP9" == trackInfo!!.c) {
                        val additionalData = container.p
                        additionalData.G(contentSize)
                        input.a(additionalData.a, 0, contentSize, false)
                    } else {
                        input.r(contentSize, false)
                    }
                }
            }

            // Keeps the bytes in P only when the track's h, set by id 16871, equals one of the two
            // codes; otherwise they are skipped.
            16877 -> {
                container.e(id)
                val track = container.x
                val formatCode = track.h
                if (formatCode != 1685485123 && formatCode != 1685480259) {
                    input.r(contentSize, false)
                } else {
                    input.a(ByteArray(contentSize).also { track.P = it }, 0, contentSize, false)
                }
            }

            16981 -> {
                container.e(id)
                input.a(ByteArray(contentSize).also { container.x.j = it }, 0, contentSize, false)
            }

            // Reads the bytes before calling e, then wraps them in a y_2 with the fixed leading
            // arguments 1, 0, 0.
            18402 -> {
                val bytes = ByteArray(contentSize)
                input.a(bytes, 0, contentSize, false)
                container.e(id)
                container.x.k = androidx.media3.extractor.y_2(1, 0, 0, bytes)
            }

            // Right-aligns up to four bytes in a zeroed scratch before reading an integer.
            // Example: contentSize 2 with bytes 0x12 0x34 gives 0x00001234.
            21419 -> {
                val seekScratch = container.k
                Arrays.fill(seekScratch.a, 0.toByte())
                input.a(seekScratch.a, 4 - contentSize, contentSize, false)
                seekScratch.J(0)
                container.z = seekScratch.z().toInt()
            }

            25506 -> {
                container.e(id)
                input.a(ByteArray(contentSize).also { container.x.l = it }, 0, contentSize, false)
            }

            30322 -> {
                container.e(id)
                input.a(ByteArray(contentSize).also { container.x.x = it }, 0, contentSize, false)
            }

            else -> throw C_2.a(null, "Unexpected id: $id")
        }
    }

    /**
     * Needs value to be the n_2 made by the kind-13 constructor; both callbacks go to b in one
     * W5.d.
     */
    override fun navigate(
        onSuccess: (List<Any>) -> List<Any>,
        onError: (List<Any>, List<Any>) -> Unit
    ) {
        (value as n_2).b(W5.d(onSuccess, onError))
    }

    /**
     * Reads 10-byte headers in a loop until one is missing (EOF) or its first three bytes do not
     * match the constant. Only the first tag is decoded into metadata; later ones are passed over
     * with e. Their sizes add up in accumulatedTagBytes, which the end of the method uses once f
     * is reset to 0.
     */
    fun parseId3Metadata(
        inputReader: androidx.media3.extractor.k_2,
        frameFilter: Id3Decoder.FramePredicate?
    ): A_2? {
        // Needs the 10-byte r_2 that the kind-19 constructor makes, since each header fills
        // scratch.a from index 0 to 9.
        val scratch = value as r_2
        var accumulatedTagBytes = 0
        var metadata: A_2? = null
        while (true) {
            try {
                inputReader.c(scratch.a, 0, 10, false)
            } catch (e: EOFException) {
                break
            }
            scratch.J(0)
            if (scratch.A() != 4801587) break
            scratch.K(3)
            // The tag size counts the 10 header bytes plus the payload. Example: a payload of 1000
            // counts as 1010.
            val payloadLength = scratch.w()
            val tagBytes = payloadLength + 10
            if (metadata == null) {
                val tagData = ByteArray(tagBytes)
                System.arraycopy(scratch.a, 0, tagData, 0, 10)
                // An EOFException while reading the payload is not caught here and leaves the
                // method.
                inputReader.c(tagData, 10, payloadLength, false)
                metadata = androidx.media3.extractor.metadata.id3.h(frameFilter).R(tagBytes, tagData)
            } else {
                inputReader.e(payloadLength, false)
            }
            accumulatedTagBytes += tagBytes
        }
        inputReader.f = 0
        inputReader.e(accumulatedTagBytes, false)
        return metadata
    }

    /**
     * Marks the request, wraps the error in a j_2 and hands an m_2 with no runnable to value's
     * execute.
     */
    fun postError(request: Request<*>, error: com.android.volley.k_2?) {
        request.addMarker("post-error")
        val response = com.android.volley.j_2(error)
        (value as androidx.core.provider.l).execute(androidx.core.provider.m_2(request, response, null, 4))
    }

    fun postResponse(
        request: Request<*>,
        response: com.android.volley.j_2?,
        runnable: com.google.common.util.concurrent.b_2?
    ) {
        // The request is marked delivered and tagged before the task is handed off, so both are
        // done before the task runs.
        request.markDelivered()
        request.addMarker("post-response")
        (value as androidx.core.provider.l).execute(androidx.core.provider.m_2(request, response, runnable, 4))
    }

    /**
     * Rejects every call made on this path with IllegalStateException.
     */
    override fun l(call: N6.g_2?): N6.g_2 {
        throw IllegalStateException("GoogleApiClient is not connected yet.")
    }

    /**
     * Under lock a, m is replaced by a new w_2 built from the state's fields and k is run on it.
     * signalAll on d then wakes any waiters; it is called while a is held, which a Condition
     * needs. The finally block releases a even if k throws.
     */
    override fun e() {
        val state = value as B_2
        state.a.lock()
        try {
            state.m = w_2(
                state,
                state.j,
                state.k,
                state.f,
                state.l,
                state.a,
                state.e
            )
            state.m.k()
            state.d.signalAll()
        } finally {
            state.a.unlock()
        }
    }

    /**
     * Returns the task unchanged unless both h() and d_2 are false and the exception is a P6.b_2.
     * Codes 43001, 43002, 43003 and 17 start a b_2 on the fetcher's executor and return its
     * completion's task. 43000 and 15 become failed tasks with the messages shown. Any other code
     * keeps the original task.
     */
    override fun g(task: com.google.android.gms.tasks.b_2<Any?>): Any? {
        val client = value as F_2
        var result: Any? = task
        if (!task.h() && !(task as com.google.android.gms.tasks.k_2<*>).d_2) {
            val exception = task.e()
            if (exception is P6.b_2) {
                val statusCode = exception.a.a
                if (statusCode != 43001 && statusCode != 43002 && statusCode != 43003 && statusCode != 17) {
                    if (statusCode == 43000) {
                        result = r0.c.t(Exception("Failed to get app set ID due to an internal error. Please try again later."))
                    } else if (statusCode == 15) {
                        result = r0.c.t(Exception("The operation to get app set ID timed out. Please try again later."))
                    }
                } else {
                    val fetcher = client.b as e_2
                    val completion = com.google.android.gms.tasks.c()
                    val runnable = com.google.common.util.concurrent.b_2(14, fetcher, completion)
                    (fetcher.d_2 as ExecutorService).execute(runnable)
                    result = completion.a
                }
            }
        }
        return result
    }

    /**
     * Returns the text given to the String constructor; it needs value to be a String.
     */
    override fun q(): String = value as String

    /**
     * A String argument picks this overload over the Any? one, and both store it the same way.
     */
    constructor(query: String) {
        value = query
    }

    /**
     * Needs value to be an A6.b_2 whose a is a Context, and turns a null package name into a
     * NullPointerException with the message shown.
     */
    override fun get(): Any {
        val packageName: String? = ((value as A6.b_2).a as Context).packageName
        if (packageName == null) {
            throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
        }
        return packageName
    }

    /**
     * Calls j on every client in h, then sets o.p to an empty set.
     */
    override fun k() {
        val state = value as B_2
        for (client in state.h.values as Iterable<Api.Client>) {
            client.j()
        }
        state.o.p = Collections.emptySet()
    }

    /**
     * Passes the stored LocationAvailability to each listener it is given.
     */
    override fun i(listener: l7.c) {
        listener.onLocationAvailability(value as LocationAvailability)
    }

    override fun m(): Int = 0

    override fun subscribe(handler: W2.d): f1_2 {
        return (value as n_2).q(handler)
    }

    override fun onSuccess(result: Any?) {
        (value as k0_2).invoke(result)
    }

    override fun p(): Boolean = true

    /**
     * Size, layout direction and density are ignored; the result depends only on the stored
     * h0.g_2.
     */
    override fun f(
        size: Long,
        layoutDirection: U0.l,
        density: Density
    ): Any? {
        return y_2(value as h0.g_2)
    }

    override fun h(
        connectionResult: ConnectionResult?,
        clientApi: com.google.android.gms.common.api.b_2<*>?,
        optional: Boolean
    ) {}

    override fun j(cause: Int) {}

    override fun a(bundle: Bundle?) {}

    /**
     * Drops every pending callback on host.f, then looks for the entry whose b is this menu, by
     * identity. If none matches, nothing is posted. Otherwise an f_2 for the next entry (null when
     * the match is last) is posted 200 ms later, with the menu as its token.
     */
    override fun c(menu: j_2?, item: androidx.appcompat.view.menu.k_2?) {
        val host = value as h
        val handler = host.f
        handler.removeCallbacksAndMessages(null)
        val items = host.h
        val size = items.size
        var index = 0
        while (true) {
            if (index >= size) {
                index = -1
                break
            }
            if (menu === (items[index] as g_2).b) {
                break
            }
            index++
        }
        if (index == -1) {
            return
        }
        // Example: with 3 entries and the match at index 2, index becomes 3 and next is null.
        index++
        val next = if (index < items.size) items[index] as g_2 else null
        val runnable = f_2(this, next, item, menu, 0)
        val uptime = SystemClock.uptimeMillis() + 200L
        host.f.postAtTime(runnable, menu, uptime)
    }

    /**
     * Removes only the callbacks posted with this menu as token, the ones c queues.
     */
    override fun n(menu: j_2?, item: androidx.appcompat.view.menu.k_2?) {
        (value as h).f.removeCallbacksAndMessages(menu)
    }

    constructor(database: WorkDatabase) {
        value = database
    }

    /**
     * Builds an m_2 from the c_2 and d fields of the stored H0.a_2.
     */
    override fun d(): Any {
        val serviceFetcher = value as H0.a_2
        return m_2(
            serviceFetcher.c_2 as p_2,
            serviceFetcher.d as e_2
        )
    }

    /**
     * The call runs on the argument's f, with the stored content type passed in.
     */
    override fun contains(contentType: ad.g_2): Boolean {
        return contentType.f(value as ad.g_2)
    }

    /**
     * Leaves value null, so every method that casts it to a non-null type throws until value is
     * assigned.
     */
    constructor()

    /**
     * The kind decides the backing value. 13 feeds navigate and subscribe, 14 feeds
     * submitDefinition, 17 feeds updateVersion, 19 gives the 10-byte scratch for parseId3Metadata,
     * and 26 gives the deque for recycle. Any other kind gets the map used by addMigrations.
     */
    constructor(kind: Int) {
        value = when (kind) {
            13 -> n_2(1, false)
            14 -> id.a_2()
            17 -> E1.b_2(2)
            19 -> r_2(10)
            // ArrayDeque with initial capacity 0 still grows as recycle offers entries.
            26 -> {
                // Touches k_2 so that its static state is initialised
                k_2.a
                ArrayDeque<Any?>(0)
            }
            else -> LinkedHashMap<Any, Any>()
        }
    }

    /** The menu navigation's step (MenuNavigationContext): [navigate] typed by its configs. */
    @Suppress("UNCHECKED_CAST")
    fun <C : Any> register(mapping: (List<C>) -> List<C>, listener: (List<C>, List<C>) -> Unit) = (this as StackNavigation<C>).navigate(mapping, listener)
}
