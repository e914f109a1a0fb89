/*
 * Reads flat key/value pairs from the direct children of a named XML root, using each child's tag
 * name as key and its text as value. Subclasses supply the root tag and the stream, and the asset
 * subclass opens an app asset. getParsedTopLevelKv parses on first call, logging rather than
 * throwing on failure, and parses again while the list stays empty; getValue reads a map filled by
 * the same parse.
 */
package unnamed

import android.content.Context
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import org.xmlpull.v1.XmlPullParserFactory
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import com.dn.vi.app.cm.log.VLog

abstract class XmlConfigReader {
    data class KvPair(var key:String, var value:String)

    private var parsedKvList: List<KvPair> = arrayListOf()
    private var kvMap= HashMap<String,KvPair>(16)

    fun getAppContext(): Context {
        return AppContext.app
    }
    abstract fun getRootTag(): String
    abstract fun getSource(): InputStream

    fun getParsedTopLevelKv(): List<KvPair> {
        if (parsedKvList.isEmpty()) {
            try {
                parser()
            } catch (e: Exception) {
                VLog.printErrStackTrace(e,"parser(${getRootTag()}) key-value error")
            }
        }
        return parsedKvList
    }

    fun getValue(key: String): String {
        // Returns an empty string for a missing key or before any parse has run.
        return kvMap[key]?.value?: ""
    }

    fun parser() {
        val parserFactory = XmlPullParserFactory.newInstance()
        val parser = parserFactory.newPullParser()
        parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false)
        getSource().use {
            val inputStream=InputStreamReader(it,"UTF-8")
            inputStream.use { reader ->
                parser.setInput(reader)
                // advance to the root start tag
                while (parser.next() != XmlPullParser.START_TAG) {}
                var kv= readPairs(parser)
                // List and map are replaced together under the instance lock; a repeated key keeps
                // both entries in the list but only the last one in the map.
                synchronized(this@XmlConfigReader) {
                    parsedKvList=kv
                    kvMap.clear()
                    kv.forEach { kv ->
                        kvMap[kv.key]=kv
                    }
                }
            }
        }
    }

    private fun readPairs(parser: XmlPullParser): List<KvPair> {
        parser.require(XmlPullParser.START_TAG, null, getRootTag())
        val kvs = mutableListOf<KvPair>();
        var activeKv:KvPair?=null
        // Trace for <cfg><a>1</a><b><c/></b></cfg>: a opens a pair, its text sets 1, and its end
        // tag stores (a, 1); c is skipped inside b, whose end tag stores (b, empty).
        while (parser.next() != XmlPullParser.END_TAG || parser.name != getRootTag()) {
            when(parser.eventType) {
                XmlPullParser.START_TAG -> {
                    //new tag item
                    if(activeKv!=null) {
                        skipElement(parser)
                    } else {
                        activeKv=KvPair(parser.name, "")
                    }
                }
                XmlPullParser.END_TAG ->{
                    //save the result
                    if(activeKv!=null) {
                        kvs.add(activeKv)
                        activeKv=null
                    }
                }
                XmlPullParser.TEXT -> {
                    //match text
                    if(activeKv!=null) {
                        // Each text event overwrites the value, so <b>x<c/>y</b> keeps only y.
                        activeKv.value=parser.text?:""
                    }
                }
            }
        }
        return kvs
    }

    @Throws(XmlPullParserException::class, IOException::class)
    private fun skipElement(parser: XmlPullParser) {
        if (parser.eventType != XmlPullParser.START_TAG) {
            throw IllegalStateException()
        }
        // Callers must be on a start tag; depth counts open elements, and the loop returns once
        // the end tag matching the starting one is consumed.
        var depth=1
        while(depth!=0) {
            when (parser.next()) {
                XmlPullParser.END_TAG -> {
                    depth--
                }
                XmlPullParser.START_TAG -> {
                    depth++
                }
            }
        }
    }


    class AssetXmlConfig(private val assetFileName:String, private val rootTag:String): XmlConfigReader(){
        override fun getSource() = getAppContext().assets.open(assetFileName);

        override fun getRootTag() = rootTag
    }

    companion object {
        @JvmStatic
        fun readFromAsset(assetName:String, rootTag: String): XmlConfigReader = AssetXmlConfig(assetName, rootTag)
    }
}
