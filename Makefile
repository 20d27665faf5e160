J = /usr/share/java
export CLASSPATH = target:$(J)/jbcrypt.jar:$(J)/lombok.jar:$(J)/servlet-api.jar:$(J)/junit4.jar

deps:
	apt-get update
	apt-get install -y libjbcrypt-java liblombok-java libservlet-api-java junit4

build:
	javac -d target -sourcepath stubs $$(find src -name '*.java')

test: build
	java org.junit.runner.JUnitCore com.zoho.authentication.DefaultAuthHandlerTest

example: build
	java com.zoho.authentication.Example $(ARGS)
