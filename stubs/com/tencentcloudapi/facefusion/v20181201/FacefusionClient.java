// Stand-in for Tencent Cloud's face-fusion client (com.tencentcloudapi:tencentcloud-sdk-java-facefusion,
// which no registry serves), built on the served SDK common module. Only FaceFusion, which FaceApiProxy calls.
package com.tencentcloudapi.facefusion.v20181201;

import com.tencentcloudapi.common.AbstractClient;
import com.tencentcloudapi.common.Credential;
import com.tencentcloudapi.common.exception.TencentCloudSDKException;
import com.tencentcloudapi.common.profile.ClientProfile;
import com.tencentcloudapi.facefusion.v20181201.models.FaceFusionRequest;
import com.tencentcloudapi.facefusion.v20181201.models.FaceFusionResponse;

public class FacefusionClient extends AbstractClient {
    private static final String endpoint = "facefusion.tencentcloudapi.com";
    private static final String version = "2018-12-01";

    public FacefusionClient(Credential credential, String region) {
        this(credential, region, new ClientProfile());
    }

    public FacefusionClient(Credential credential, String region, ClientProfile profile) {
        super(endpoint, version, credential, region, profile);
    }

    public FaceFusionResponse FaceFusion(FaceFusionRequest req) throws TencentCloudSDKException {
        return this.internalRequest(req, "FaceFusion", FaceFusionResponse.class);
    }
}
