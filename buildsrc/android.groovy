// Android build step for Maven, run by gmavenplus in the initialize phase:
// 1. each AAR dependency is unpacked and its classes.jar stands for it on the classpath;
// 2. aapt (Debian) makes the R classes and the resource apk from src/main/res and the AARs' res/;
// 3. stubs/ and the R classes become source roots; Robolectric gets test_config.properties.
// ARouter 1.5.2 (api and compiler) names the old support library; as Android's Jetifier does,
// those names are rewritten to AndroidX here, and kapt takes the rewritten compiler as
// com.alibaba:arouter-compiler:1.5.2-androidx from the local repository.
import org.apache.maven.artifact.handler.DefaultArtifactHandler
import org.objectweb.asm.ClassReader
import org.objectweb.asm.ClassWriter
import org.objectweb.asm.commons.ClassRemapper
import org.objectweb.asm.commons.Remapper
import java.util.jar.JarEntry
import java.util.jar.JarOutputStream
import java.util.zip.ZipFile

def supportToAndroidx = [
        'android/support/v4/app/ActivityCompat'       : 'androidx/core/app/ActivityCompat',
        'android/support/v4/app/ActivityOptionsCompat': 'androidx/core/app/ActivityOptionsCompat',
        'android/support/v4/app/Fragment'             : 'androidx/fragment/app/Fragment',
]
def remapper = new Remapper() {
    @Override
    String map(String name) {
        name.startsWith('android/support/annotation/') ? 'androidx/annotation/' + name.substring(27) : supportToAndroidx[name]
    }

    @Override
    Object mapValue(Object value) {
        if (value instanceof String && supportToAndroidx[value.replace('.', '/')] != null) {
            return supportToAndroidx[value.replace('.', '/')].replace('/', '.')
        }
        super.mapValue(value)
    }
}
def jetify = { File jarIn, File jarOut ->
    def bytes = new ByteArrayOutputStream()
    new ZipFile(jarIn).withCloseable { zip ->
        new JarOutputStream(bytes).withCloseable { out ->
            def files = zip.entries().findAll { !it.directory }
            // folder entries, so that class loaders can list a package (host.ShadowDexFile does)
            files.collectMany { e -> (1..<e.name.count('/') + 1).collect { e.name.split('/')[0..<it].join('/') + '/' } }
                    .unique().each { out.putNextEntry(new JarEntry(it)); out.closeEntry() }
            files.each { e ->
                def data = zip.getInputStream(e).bytes
                if (e.name.endsWith('.class')) {
                    def writer = new ClassWriter(0)
                    new ClassReader(data).accept(new ClassRemapper(writer, remapper), 0)
                    data = writer.toByteArray()
                }
                out.putNextEntry(new JarEntry(e.name))
                out.write(data)
                out.closeEntry()
            }
        }
    }
    jarOut.parentFile.mkdirs()
    jarOut.bytes = bytes.toByteArray()
}

def compilerJar = new File(Class.forName('com.alibaba.android.arouter.compiler.utils.Consts', false, this.class.classLoader)
        .protectionDomain.codeSource.location.toURI())
def jetifiedDir = new File(session.localRepository.basedir, 'com/alibaba/arouter-compiler/1.5.2-androidx')
if (!new File(jetifiedDir, 'arouter-compiler-1.5.2-androidx.pom').exists()) {
    jetify(compilerJar, new File(jetifiedDir, 'arouter-compiler-1.5.2-androidx.jar'))
    new File(jetifiedDir, 'arouter-compiler-1.5.2-androidx.pom').text = new File(compilerJar.parentFile, 'arouter-compiler-1.5.2.pom')
            .text.replaceFirst('<version>1.5.2</version>', '<version>1.5.2-androidx</version>')
}

def base = project.basedir
def target = new File(project.build.directory)
def aarDir = new File(target, 'aar')
def jarHandler = new DefaultArtifactHandler('jar')
jarHandler.addedToClasspath = true
jarHandler.extension = 'jar'
jarHandler.language = 'java'

def resDirs = []
def packages = new LinkedHashSet<String>()
project.artifacts.findAll { it.type == 'aar' }.each { a ->
    def dir = new File(aarDir, "${a.groupId}-${a.artifactId}-${a.version}")
    if (!new File(dir, 'AndroidManifest.xml').exists()) {
        new ZipFile(a.file).withCloseable { zip ->
            zip.entries().findAll { !it.directory }.each { e ->
                def out = new File(dir, e.name)
                out.parentFile.mkdirs()
                out.bytes = zip.getInputStream(e).bytes
                // aapt v1 rejects <id name="x"/> in values
                if (e.name ==~ /res\/values[^\/]*\/.*\.xml/) {
                    out.text = out.text.replaceAll(/<id name="([^"]+)"\s*\/>/, '<item type="id" name="$1"/>')
                }
            }
        }
    }
    def classes = new File(dir, 'classes.jar')
    if (a.artifactId == 'arouter-api' && !new File(dir, 'classes-androidx.jar').exists()) {
        jetify(classes, new File(dir, 'classes-androidx.jar'))
    }
    if (a.artifactId == 'arouter-api') {
        classes = new File(dir, 'classes-androidx.jar')
    }
    if (!classes.exists()) {
        new java.util.jar.JarOutputStream(new FileOutputStream(classes)).close()
    }
    a.file = classes
    a.artifactHandler = jarHandler
    def res = new File(dir, 'res')
    if (res.isDirectory() && res.list().length > 0) resDirs << res
    packages << new groovy.xml.XmlSlurper().parse(new File(dir, 'AndroidManifest.xml')).@package.text()
}

def manifest = new File(base, 'src/main/AndroidManifest.xml')
def appPackage = new groovy.xml.XmlSlurper().parse(manifest).@package.text()
packages.addAll(project.properties['r.packages'].split(':'))
packages.remove(appPackage)

def gen = new File(target, 'generated-sources/r')
gen.mkdirs()
def apk = new File(target, 'resources.ap_')
def cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-J', gen.path, '-M', manifest.path,
           '-S', new File(base, 'src/main/res').path]
resDirs.each { cmd += ['-S', it.path] }
cmd += ['--extra-packages', packages.join(':'), '-I', project.properties['android.framework'],
        '-A', new File(base, 'src/main/assets').path, '-F', apk.path]
def proc = cmd.execute()
def err = new StringBuilder()
proc.waitForProcessOutput(new StringBuilder(), err)
if (proc.exitValue() != 0) {
    throw new IllegalStateException("aapt failed:\n" + err)
}

project.addCompileSourceRoot(gen.path)
project.addCompileSourceRoot(new File(base, 'stubs/main').path)
project.addTestCompileSourceRoot(new File(base, 'stubs/host').path)

def config = new File(target, 'test-classes/com/android/tools/test_config.properties')
config.parentFile.mkdirs()
config.text = "android_resource_apk=${apk.absolutePath}\n" +
        "android_merged_manifest=${manifest.absolutePath}\n" +
        "android_custom_package=${appPackage}\n"
