// Build tool: rewrites a jar's android.support references to androidx with Jetifier (the library
// Gradle's android.enableJetifier runs), e.g. arouter-compiler, which knows only the support Fragment.
// java -cp <jetifier-processor and its deps> tools/Jetify.java <in.jar> <out.jar> [annotation processor to drop...]
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;
import java.io.File;
import java.net.URI;
import java.nio.file.FileSystem;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

public class Jetify {
    public static void main(String[] args) throws Exception {
        Processor processor = Processor.Companion.createProcessor3(ConfigParser.INSTANCE.loadDefaultConfig(),
                false, false, false, false, false, null);
        File out = new File(args[1]);
        processor.transform(Collections.singleton(new FileMapping(new File(args[0]), out)), false);
        List<String> dropped = Arrays.asList(args).subList(2, args.length);
        if (dropped.isEmpty()) return;
        try (FileSystem jar = FileSystems.newFileSystem(URI.create("jar:" + out.toURI()), Collections.emptyMap())) {
            Path services = jar.getPath("META-INF/services/javax.annotation.processing.Processor");
            List<String> kept = Files.readAllLines(services).stream()
                    .filter(line -> !dropped.contains(line.trim())).collect(Collectors.toList());
            Files.write(services, kept);
        }
    }
}
