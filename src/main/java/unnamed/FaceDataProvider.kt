package unnamed

import com.mc.cpyr.lib_camera.FaceType
import com.mc.cpyr.lib_camera.entity.CameraData
import com.mc.cpyr.module_magic_camera.entity.MagicCameraResultEntity

/**
 * The options of the result page for the photo's effect. The first is always the original photo,
 * whose result is the photo itself; the second is checked, so the first request asks for it.
 * parameter is the target age (childhood, aging), or the gender for the swap: 1 turns a woman into
 * a man, 0 a man into a woman, as Tencent Cloud's SwapGenderPic takes it.
 */
object FaceDataProvider {
    fun getFaceData(cameraData: CameraData?): MutableList<MagicCameraResultEntity> {
        val list = mutableListOf<MagicCameraResultEntity>()
        list += MagicCameraResultEntity("原图", -1L).apply {
            result = MagicCameraResultEntity.Result(true, cameraData?.bitmap)
        }
        when (cameraData?.type ?: FaceType.BACK_CHILDHOOD) {
            FaceType.BACK_CHILDHOOD -> {
                list += MagicCameraResultEntity("10岁", 10L)
                list += MagicCameraResultEntity("20岁", 20L)
                list += MagicCameraResultEntity("30岁", 30L)
            }
            FaceType.AGE_CHANGE -> {
                list += MagicCameraResultEntity("50岁", 50L)
                list += MagicCameraResultEntity("60岁", 60L)
                list += MagicCameraResultEntity("70岁", 70L)
                list += MagicCameraResultEntity("80岁", 80L)
            }
            FaceType.CARTOON -> {
                list += MagicCameraResultEntity("漫画版我", -1L)
            }
            FaceType.SWAP_GENDER -> {
                list += MagicCameraResultEntity("男生版", 1L)
                list += MagicCameraResultEntity("女生版", 0L)
            }
        }
        list[1].isCheck = true
        return list
    }
}
