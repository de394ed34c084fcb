package com.fenronor.jedai.extension;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.WireFormat;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class LshModelOuterClass$LshModel extends
        GeneratedMessageLite<LshModelOuterClass$LshModel, LshModelOuterClass$LshModel.LshModelBuilder> implements
        MessageLiteOrBuilder {

    public static final int APP2QUESTIONS_FIELD_NUMBER = 2;
    public static final int NORMCOEFF_FIELD_NUMBER = 3;
    public static final int PROFILE2QUESTIONS_FIELD_NUMBER = 1;

    private static final LshModelOuterClass$LshModel DEFAULT_INSTANCE = new LshModelOuterClass$LshModel();

    private static volatile Parser<LshModelOuterClass$LshModel> PARSER;

    private MapFieldLite<String, question> profile2Questions_ = MapFieldLite.emptyMapField();
    private MapFieldLite<Long, question> app2Questions_ = MapFieldLite.emptyMapField();
    private MapFieldLite<Integer, Double> normcoeff_ = MapFieldLite.emptyMapField();

    static {
        GeneratedMessageLite.registerDefaultInstance(LshModelOuterClass$LshModel.class, DEFAULT_INSTANCE);
    }

    private LshModelOuterClass$LshModel() {
    }

    public static LshModelBuilder newBuilder() {
        return ((LshModelBuilder) DEFAULT_INSTANCE.createBuilder());
    }

    public static LshModelOuterClass$LshModel parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static LshModelOuterClass$LshModel parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static LshModelBuilder newBuilder(LshModelOuterClass$LshModel prototype) {
        return ((LshModelBuilder) ((LshModelBuilder) DEFAULT_INSTANCE.createBuilder(prototype)));
    }

    public static LshModelOuterClass$LshModel parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static LshModelOuterClass$LshModel parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static LshModelOuterClass$LshModel parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static LshModelOuterClass$LshModel parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static LshModelOuterClass$LshModel parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static LshModelOuterClass$LshModel parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static LshModelOuterClass$LshModel parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static LshModelOuterClass$LshModel parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static LshModelOuterClass$LshModel parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static LshModelOuterClass$LshModel parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public boolean containsApp2Questions (long key) {
        return internalGetApp2Questions().containsKey(key);
    }

    public boolean containsNormcoeff (int key) {
        return internalGetNormcoeff().containsKey(key);
    }

    public boolean containsProfile2Questions (String key) {
        key.getClass();
        MapFieldLite<String, question> internalGetProfile2Questions = this.internalGetProfile2Questions();

        return internalGetProfile2Questions.containsKey(key);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object argument, Object extra) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new LshModelOuterClass$LshModel();
            }
            case NEW_BUILDER: {
                return new LshModelBuilder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = {"", ProfileEntryHolder.entry, "app2Questions_", App2QuestionEntryHolder.entry, "normcoeff_", NormcoeffEntryHolder.entry};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<LshModelOuterClass$LshModel> parser = PARSER;
                if(parser == null) {
                    synchronized(LshModelOuterClass$LshModel.class) {
                        parser = PARSER;
                        if(parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }

                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }

        throw new UnsupportedOperationException();
    }

    @Deprecated
    public Map<Long, question> getApp2Questions() {
        return (Map<Long, question>) this.getApp2QuestionsMap();
    }

    public int getApp2QuestionsCount() {
        return internalGetApp2Questions().size();
    }

    public Map<Long, question> getApp2QuestionsMap() {
        return Collections.unmodifiableMap(internalGetApp2Questions());
    }

    public question getApp2QuestionsOrDefault(long key, question defaultValue) {
        MapFieldLite<Long, question> internalGetApp2Questions = this.internalGetApp2Questions();
        return internalGetApp2Questions.containsKey(key) ? internalGetApp2Questions.get(key) : defaultValue;
    }

    public question getApp2QuestionsOrThrow(long key) {
        MapFieldLite<Long, question> internalGetApp2Questions = this.internalGetApp2Questions();

        if(!internalGetApp2Questions.containsKey(key)) {
            throw new IllegalArgumentException();
        }

        return internalGetApp2Questions.get(key);
    }

    @Deprecated
    public Map<Integer, Double> getNormcoeff() {
        return (Map<Integer, Double>) this.getNormcoeffMap();
    }

    public int getNormcoeffCount() {
        return internalGetNormcoeff().size();
    }

    public Map<Integer, Double> getNormcoeffMap() {
        return Collections.unmodifiableMap(internalGetNormcoeff());
    }

    public double getNormcoeffOrDefault(int key, double defaultValue) {
        MapFieldLite<Integer, Double> internalGetNormcoeff = this.internalGetNormcoeff();
        return internalGetNormcoeff.containsKey(key) ? internalGetNormcoeff.get(key).doubleValue() : defaultValue;
    }

    public double getNormcoeffOrThrow(int key) {
        MapFieldLite<Integer, Double> internalGetNormcoeff = this.internalGetNormcoeff();

        if(!internalGetNormcoeff.containsKey(key)) {
            throw new IllegalArgumentException();
        }
        return internalGetNormcoeff.get(key).doubleValue();
    }

    @Deprecated
    public Map<String, question> getProfile2Questions() {
        return (Map<String, question>) this.getProfile2QuestionsMap();
    }

    public int getProfile2QuestionsCount() {
        return internalGetProfile2Questions().size();
    }

    public Map<String, question> getProfile2QuestionsMap() {
        return Collections.unmodifiableMap(internalGetProfile2Questions());
    }

    public question getProfile2QuestionsOrDefault(String key, question defaultValue) {
        key.getClass();
        MapFieldLite<String, question> internalGetProfile2Questions = this.internalGetProfile2Questions();

        return internalGetProfile2Questions.containsKey(key) ? internalGetProfile2Questions.get(key) : defaultValue;
    }

    public question getProfile2QuestionsOrThrow(String key) {
        key.getClass();
        MapFieldLite<String, question> internalGetProfile2Questions = this.internalGetProfile2Questions();

        if(!internalGetProfile2Questions.containsKey(key)) {
            throw new IllegalArgumentException();
        }
        return internalGetProfile2Questions.get(key);
    }

    private Map<Long, question> getMutableApp2QuestionsMap() {
        return internalGetMutableApp2Questions();
    }

    private Map<Integer, Double> getMutableNormcoeffMap() {
        return internalGetMutableNormcoeff();
    }

    private Map<String, question> getMutableProfile2QuestionsMap() {
        return internalGetMutableProfile2Questions();
    }

    private MapFieldLite<Long, question> internalGetApp2Questions() {
        return app2Questions_;
    }

    private MapFieldLite<Long, question> internalGetMutableApp2Questions() {
        if(!app2Questions_.isMutable()) {
            app2Questions_ = app2Questions_.mutableCopy();
        }
        return app2Questions_;
    }

    private MapFieldLite<Integer, Double> internalGetMutableNormcoeff() {
        if(!normcoeff_.isMutable()) {
            normcoeff_ = normcoeff_.mutableCopy();
        }
        return normcoeff_;
    }

    private MapFieldLite<String, question> internalGetMutableProfile2Questions() {
        if(!profile2Questions_.isMutable()) {
            profile2Questions_ = profile2Questions_.mutableCopy();
        }
        return profile2Questions_;
    }

    private MapFieldLite<Integer, Double> internalGetNormcoeff() {
        return normcoeff_;
    }

    private MapFieldLite<String, question> internalGetProfile2Questions() {
        return profile2Questions_;
    }

    public static Parser<LshModelOuterClass$LshModel> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static LshModelOuterClass$LshModel defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static LshModelOuterClass$LshModel getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    // Default map entries describing the key and value types of each map field.
    public static final class ProfileEntryHolder {
        public static final MapEntryLite<String, question> entry = MapEntryLite.newDefaultInstance(WireFormat.FieldType.STRING, "", WireFormat.FieldType.MESSAGE, question.getDefaultInstance());
    }

    public static final class App2QuestionEntryHolder {
        public static final MapEntryLite<Long, question> entry = MapEntryLite.newDefaultInstance(WireFormat.FieldType.UINT64, 0L, WireFormat.FieldType.MESSAGE, question.getDefaultInstance());
    }

    public static final class NormcoeffEntryHolder {
        public static final MapEntryLite<Integer, Double> entry;

        static {
            entry = MapEntryLite.newDefaultInstance(WireFormat.FieldType.INT32, Integer.valueOf(0), WireFormat.FieldType.DOUBLE, Double.valueOf(0.0));
        }
    }

    public static final class LshModelBuilder extends GeneratedMessageLite.Builder<LshModelOuterClass$LshModel, LshModelBuilder> implements MessageLiteOrBuilder {
        public LshModelBuilder() {
            super(LshModelOuterClass$LshModel.defaultInstance());
        }
    }

    public static final class question extends GeneratedMessageLite<question, com.fenronor.jedai.extension.QuestionBuilder> implements MessageLiteOrBuilder {

        public static final int Q_FIELD_NUMBER = 1;
        private static final question DEFAULT_INSTANCE = new question();

        private static volatile Parser<question> PARSER;

        private int qMemoizedSerializedSize;
        private Internal.IntList q_;

        static {
            GeneratedMessageLite.registerDefaultInstance(question.class, DEFAULT_INSTANCE);
        }

        private question() {
            Internal.IntList emptyList = GeneratedMessageLite.emptyIntList();
            this.q_ = emptyList;
            this.qMemoizedSerializedSize = -1;
        }

        public static question defaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private void addAllQ(Iterable<? extends Integer> values) {
            this.ensureQIsMutable();
            AbstractMessageLite.addAll(values, q_);
        }

        private void addQ(int value) {
            this.ensureQIsMutable();
            this.q_.addInt(value);
        }

        private void clearQ() {
            this.q_ = GeneratedMessageLite.emptyIntList();
        }

        @Override
        public final Object dynamicMethod(MethodToInvoke method, Object argument, Object extra) {
            switch(method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new question();
                }
                case NEW_BUILDER: {
                    return new QuestionBuilder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[]{"q_"};
                    return GeneratedMessageLite.newMessageInfo(question.DEFAULT_INSTANCE, "", objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return question.DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<question> parser = PARSER;
                    if(parser == null) {
                        synchronized(question.class) {
                            parser = PARSER;
                            if(parser == null) {
                                parser = new DefaultInstanceBasedParser<>(question.DEFAULT_INSTANCE);
                                question.PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED: {
                    return (byte) 1;
                }
                case SET_MEMOIZED_IS_INITIALIZED: {
                    return null;
                }
            }
            throw new UnsupportedOperationException();
        }

        private void ensureQIsMutable() {
            Internal.IntList list = this.q_;
            if(!list.isModifiable()) {
                this.q_ = GeneratedMessageLite.mutableCopy(list);
            }
        }

        public static question getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<question> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public int getQ(int index) {
            return this.q_.getInt(index);
        }

        public int getQCount() {
            return this.q_.size();
        }

        public List<Integer> getQList() {
            return this.q_;
        }

        private void setQ(int index, int value) {
            this.ensureQIsMutable();
            this.q_.setInt(index, value);
        }

        public static QuestionBuilder newBuilder() {
            return (QuestionBuilder)question.DEFAULT_INSTANCE.createBuilder();
        }

        public static question parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(question.DEFAULT_INSTANCE, input);
        }

        public static question parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(question.DEFAULT_INSTANCE, data);
        }

        public static QuestionBuilder newBuilder(question prototype) {
            return (QuestionBuilder)((QuestionBuilder)question.DEFAULT_INSTANCE.createBuilder(prototype));
        }

        public static question parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(question.DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static question parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(question.DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static question parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(question.DEFAULT_INSTANCE, data);
        }

        public static question parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(question.DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static question parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(question.DEFAULT_INSTANCE, data);
        }

        public static question parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(question.DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static question parseFrom(InputStream input) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(question.DEFAULT_INSTANCE, input);
        }

        public static question parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(question.DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static question parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(question.DEFAULT_INSTANCE, input);
        }

        public static question parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(question.DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static final class QuestionBuilder extends GeneratedMessageLite.Builder<question, QuestionBuilder> implements MessageLiteOrBuilder {
            public QuestionBuilder() {
                super(question.defaultInstance());
            }
        }
    }
}
