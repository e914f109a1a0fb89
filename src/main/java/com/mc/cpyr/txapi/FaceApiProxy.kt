/*
 * Wraps three Tencent Cloud SDK clients (face transformation, face fusion and body analysis)
 * behind one lazily created singleton. Each request method builds an SDK request from a base64
 * image plus its options and returns the SDK response unchanged, so SDK exceptions reach the
 * caller. All clients share one Credential and a ClientProfile built from the KEY_ENDPOINT system
 * property, which is read when each client is created. Only initClient creates the fusion and
 * body-analysis clients, while the request methods create just the face-transformation client if
 * it is missing, so initClient must run before any fusion or body-analysis call.
 */
package com.mc.cpyr.txapi

import com.tencentcloudapi.bda.v20200324.BdaClient
import com.tencentcloudapi.bda.v20200324.models.AttributesOptions
import com.tencentcloudapi.bda.v20200324.models.DetectBodyRequest
import com.tencentcloudapi.bda.v20200324.models.DetectBodyResponse
import com.tencentcloudapi.bda.v20200324.models.SegmentCustomizedPortraitPicRequest
import com.tencentcloudapi.bda.v20200324.models.SegmentCustomizedPortraitPicResponse
import com.tencentcloudapi.bda.v20200324.models.SegmentPortraitPicRequest
import com.tencentcloudapi.bda.v20200324.models.SegmentPortraitPicResponse
import com.tencentcloudapi.bda.v20200324.models.SegmentationOptions
import com.tencentcloudapi.common.Credential
import com.tencentcloudapi.common.profile.ClientProfile
import com.tencentcloudapi.common.profile.HttpProfile
import com.tencentcloudapi.facefusion.v20181201.FacefusionClient
import com.tencentcloudapi.facefusion.v20181201.models.FaceFusionRequest
import com.tencentcloudapi.facefusion.v20181201.models.FaceFusionResponse
import com.tencentcloudapi.ft.v20200304.FtClient
import com.tencentcloudapi.ft.v20200304.models.AgeInfo
import com.tencentcloudapi.ft.v20200304.models.ChangeAgePicResponse
import com.tencentcloudapi.ft.v20200304.models.GenderInfo
import com.tencentcloudapi.ft.v20200304.models.FaceCartoonPicRequest
import com.tencentcloudapi.ft.v20200304.models.FaceCartoonPicResponse
import com.tencentcloudapi.ft.v20200304.models.SwapGenderPicRequest
import com.tencentcloudapi.ft.v20200304.models.ChangeAgePicRequest
import com.tencentcloudapi.ft.v20200304.models.SwapGenderPicResponse
import kotlin.LazyThreadSafetyMode

class FaceApiProxy {

    private lateinit var cred: Credential

    /**
     * Its isInitialized state is the only thing checkClientNotNull tests before creating a client.
     */
    private lateinit var ftClient: FtClient
    private lateinit var faceFusionClient: FacefusionClient
    private lateinit var bdaClient: BdaClient

    companion object {
        //API密钥
        const val SECRET_ID = "YOUR_SECRET_ID"
        const val SECRET_KEY = "YOUR_SECRET_KEY"

        /** The setting (a system property) that points the three clients at another host:port, over http. */
        const val KEY_ENDPOINT = "txapi.endpoint"

        /**
         * Built on first access under a lock, so concurrent first callers get the same object;
         * building it creates no clients.
         */
        val instance: FaceApiProxy by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            FaceApiProxy()
        }
    }

    /**
     * Each call replaces the credential and all three clients, and each client gets a fresh
     * profile, so a change to the endpoint property takes effect here.
     */
    fun initClient() {
        cred = Credential(SECRET_ID, SECRET_KEY)
        ftClient = FtClient(cred, "ap-guangzhou", profile())
        faceFusionClient = FacefusionClient(cred, "ap-guangzhou", profile())
        bdaClient = BdaClient(cred, "ap-guangzhou", profile())
    }

    // 仅在 ftClient 尚未初始化时创建凭证和 ftClient
    private fun checkClientNotNull() {
        // After initClient this check is false and nothing is rebuilt; without initClient, only
        // ftClient exists and bdaClient and faceFusionClient stay uninitialized.
        if (!this::ftClient.isInitialized) {

            cred = Credential(SECRET_ID, SECRET_KEY)
            ftClient = FtClient(cred, "ap-guangzhou", profile())
        }
    }

    // The SDK's own endpoint (<service>.tencentcloudapi.com) unless the endpoint setting names another.
    private fun profile(): ClientProfile {
        val profile = ClientProfile()
        val endpoint = System.getProperty(KEY_ENDPOINT)
        // A null or empty property keeps the default profile; a value such as host:port sends
        // every request for that client to that host over plain HTTP.
        if (!endpoint.isNullOrEmpty()) {
            profile.httpProfile = HttpProfile().apply {
                this.endpoint = endpoint
                protocol = HttpProfile.REQ_HTTP
            }
        }
        return profile
    }

    /**
     * //    卡通化 上送图片（base64格式），输出动漫的图片（base格式）。
     */
    suspend fun reqCartoonPic(img: String): FaceCartoonPicResponse {
        checkClientNotNull()
        val req = FaceCartoonPicRequest()
        req.image = img
        // Asks for the result image inline as base64 text, matching the base64 input.
        req.rspImgType = "base64"
        return ftClient.FaceCartoonPic(req)
    }

    /**
     * // 年龄变换  上送图片（base64格式），输出变换年龄的图片（base格式）。
     */
    suspend fun reqChangeAgePic(changeAge: Long, img: String): ChangeAgePicResponse {
        checkClientNotNull()
        val req = ChangeAgePicRequest()
        val attributes = AgeInfo()
        attributes.age = changeAge
        req.image = img
        req.rspImgType = "base64"
        // The request field takes an array, so the single AgeInfo carrying the target age is
        // wrapped in a one-element array.
        req.ageInfos = arrayOf(attributes)
        return ftClient.ChangeAgePic(req)
    }

    /**
     *  //人体检测与属性分析，请求年龄属性。
     * */
    suspend fun reqDetectBody(img: String): DetectBodyResponse {
        checkClientNotNull()
        val req = DetectBodyRequest()
        req.image = img
        val attributesOptions = AttributesOptions()
        // Only the age attribute is requested, and the other attribute flags stay unset.
        attributesOptions.age = true
        req.attributesOptions =  attributesOptions

        // bdaClient is set only by initClient, so this line throws if initClient has not run.
        return bdaClient.DetectBody(req)
    }

    /**
     *  //  人脸融合 上送图片（base64格式），输出融合后的图片（base格式）。
     */
    suspend fun reqFaceFusion(img: String): FaceFusionResponse {
        checkClientNotNull()
        val req = FaceFusionRequest()
        // Project and model identifiers are fixed here, so every fusion call uses the same
        // template regardless of input.
        req.projectId = "YOUR_PROJECT_ID"
        req.modelId = "YOUR_MODEL_ID"
        req.image = img
        req.rspImgType = "base64"
        return faceFusionClient.FaceFusion(req)
    }

    /**
     * // 自定义分割照片人像
     */
    suspend fun reqSegmentCustomizedPortraitPic(img: String, segmentationOptions: SegmentationOptions?): SegmentCustomizedPortraitPicResponse {
        checkClientNotNull()
        val req = SegmentCustomizedPortraitPicRequest()
        req.image = img
        // A null options object is passed through to the request as is.
        req.segmentationOptions = segmentationOptions
        return bdaClient.SegmentCustomizedPortraitPic(req)
    }

    /**
     * // 分割照片人像
     */
    suspend fun reqSegmentPortraitPic(img: String): SegmentPortraitPicResponse {
        checkClientNotNull()
        val req = SegmentPortraitPicRequest()
        req.image = img
        return bdaClient.SegmentPortraitPic(req)
    }

    /**
     *  //  性别转换 上送图片（base64格式），输出性别转化后的图片（base格式）。
     */
    suspend fun reqSwapGenderPic(gender: Long, img: String): SwapGenderPicResponse {
        checkClientNotNull()
        val req = SwapGenderPicRequest()
        val attributes = GenderInfo()
        attributes.gender = gender
        req.image = img
        req.rspImgType = "base64"
        // As with the age request, the single GenderInfo goes in a one-element array.
        req.genderInfos = arrayOf(attributes)
        return ftClient.SwapGenderPic(req)
    }
}
