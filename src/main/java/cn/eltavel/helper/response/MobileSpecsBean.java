/*
 * Carries one phone's specification record as a serializable bean: a long list of private String
 * attributes plus two Integer keys, id and wid, each reached only through its own getter and
 * setter. No method validates, parses or converts anything: every getter returns the stored
 * reference and every setter overwrites it, so unit, format and null handling fall to whoever
 * fills or reads the bean. Several attributes come in pairs, a base field and one ending in Zh or
 * ZH, and a group of Secondary fields mirrors some primary ones. The bean never keeps the members
 * of a pair in step.
 */
package cn.eltavel.helper.response;

import java.io.Serializable;

/**
 * Unlike the rank beans beside it, which suppress the serial warning, this class pins its
 * serialized form with an explicit serialVersionUID.
 */
public class MobileSpecsBean implements Serializable {
    /**
     * Because the UID is fixed, adding or removing a field does not by itself break reading older
     * streams: a field missing from the stream comes back as null and an extra one in the stream
     * is dropped. Changing this number makes every previously written stream fail with
     * InvalidClassException, and so does changing a field's type, e.g. String to Integer.
     */
    private static final long serialVersionUID = 170069621541981711L;
    /**
     * model and modelZh are separate fields; setModel leaves modelZh untouched, so a caller that
     * changes one must also set the other.
     */
    private String model;
    private String title;
    private String aliasModel;
    private String imgUrl;
    /**
     * From here most fields start with a capital letter. Under JavaBeans naming the property name
     * comes from the accessor, not the field: getGraphicalController exposes graphicalController,
     * while getCPU, getUSB and getRAMcapacity keep their capitals (CPU, USB, RAMcapacity) because
     * their first two letters are upper case.
     */
    private String GraphicalController;
    private String BatteryTechnology;
    private String SensorType;
    /**
     * A boxed Integer, so it is null until setId runs; unboxing it, as in int k = bean.getId(),
     * throws NullPointerException in that case.
     */
    private Integer id;
    private String DimensionsMillimetres;
    /**
     * Held as text like every attribute except id and wid; nothing here parses it, so any ordering
     * or date arithmetic needs a parse by the caller first.
     */
    private String ReleaseDate;
    private String CPUCore;
    /**
     * Numeric-looking attributes such as BatteryCapacity, CPUClock and RAMcapacity are Strings
     * too, so they keep whatever text the filler supplied, units included if present, and must be
     * parsed before any comparison by size.
     */
    private String BatteryCapacity;
    private String CellularDataLinks;
    private String ExpansionInterfaces;
    private String DisplayResolution;
    private String Kernel;
    private String PixelDensity;
    /**
     * CPUID, EmbeddedOperatingSystemID and PredecessorModelID are Strings, unlike the Integer
     * fields id and wid, and no method checks them against CPU, EmbeddedOperatingSystem or
     * PredecessorModel.
     */
    private String CPUID;
    private String EmbeddedOperatingSystemID;
    private String CellularNetworks;
    private String HardwareDesigner;
    /**
     * The Zh and ZH companions (GraphicalControllerZh, AdditionalFeaturesZh, CPUZH, BrandZH,
     * MassZH, modelZh) are independent fields: setting one half of a pair leaves the other
     * unchanged, so both must be set to keep them consistent.
     */
    private String GraphicalControllerZh;
    private String Bluetooth;
    private String AudioChannel;
    private String InstructionSet;
    private String PhoneController;
    private String PositioningDevice;
    private String BoundingVolume;
    private String CellularAntenna;
    private String CPU;
    private String GPSProtocol;
    private String RAMtype;
    private String AdditionalFeaturesZh;
    private String NavigationChipset;
    private String RelatedPage;
    private String Camcorder;
    private String Speakerphone;
    /**
     * The suffix here is upper case, so its accessors are getCPUZH and setCPUZH, while
     * GraphicalControllerZh uses Zh; callers must match each spelling exactly.
     */
    private String CPUZH;
    private String PredecessorModel;
    private String BrandZH;
    private String DimensionsInches;
    /**
     * ROMcapacityInBytes and ROMcapacity are stored separately; neither setter derives or updates
     * the other, so they can disagree.
     */
    private String ROMcapacityInBytes;
    private String ROMcapacity;
    private String VideoOut;
    private String Loudspeaker;
    private String VibratingAlert;
    private String WidthOfMachineWord;
    private String MassZH;
    private String ProjectCodename;
    private String EmbeddedOperatingSystem;
    private String CPUClock;
    private String DatasheetAdded;
    /**
     * Fields whose names start with Builtin are Strings, not booleans, so their accessors use the
     * get prefix and an unset value reads as null rather than false.
     */
    private String BuiltinAccelerometer;
    private String BatteryLayout;
    private String RAMcapacity;
    private String AdditionalFeatures;
    private String Brand;
    private String Mass;
    private String DatasheetState;
    private String Microphone;
    private String WirelessLAN;
    private String DatasheetViews;
    private String ROMtype;
    private String InfraredGate;
    private String PredecessorModelID;
    private String RecordableVideoFormats;
    private String MacroMode;
    private String CallAlert;
    private String DigitalMediaBroadcast;
    private String ScrollWheel;
    private String Resolution;
    private String DisplayColorDepth;
    private String Manufacturer;
    private String OpticalZoom;
    private String DigitalAnalogConverter;
    private String RecordableImageFormats;
    private String Autofocus;
    private String USB;
    /**
     * The Secondary fields are plain siblings of CellularNetworks, SensorType, PhoneController,
     * RecordableVideoFormats, RecordableImageFormats, CellularAntenna, Resolution,
     * CellularDataLinks and Camcorder; no getter falls back to the primary value when a secondary
     * one is null.
     */
    private String SecondaryCellularNetworks;
    private String SecondarySensorType;
    private String SecondaryPhoneController;
    private String SecondaryRecordableVideoFormats;
    private String SecondaryRecordableImageFormats;
    private String SecondaryCellularAntenna;
    private String SecondaryResolution;
    private String SecondaryCellularDataLinks;
    private String DualCellularNetworkOperation;
    private String SecondaryCamcorder;
    private String modelZh;
    private String GPSAntenna;
    private String AnalogRadio;
    private String AudioOutput;
    private String ComplementaryGPSServices;
    private String DisplayDiagonal;
    private String Level1Cache;
    private String Level2Cache;
    private String BuiltinFlash;
    private String PrimaryKeyboard;
    private String DisplayType;
    private String DirectionalPad;
    private String BuiltinGPSmodule;
    /**
     * A second boxed Integer key beside id; the two are set independently, nothing links them, and
     * like id it stays null until setWid is called.
     */
    private Integer wid;

    /**
     * Each getter returns the field as stored, with no copy, default or trimming; String and
     * Integer are immutable, so a caller holding the returned reference cannot change the bean
     * through it.
     */
    public String getAdditionalFeatures() {
        return AdditionalFeatures;
    }

    public String getAdditionalFeaturesZh() {
        return AdditionalFeaturesZh;
    }

    public String getAliasModel() {
        return aliasModel;
    }

    public String getAnalogRadio() {
        return AnalogRadio;
    }

    public String getAudioChannel() {
        return AudioChannel;
    }

    public String getAudioOutput() {
        return AudioOutput;
    }

    public String getAutofocus() {
        return Autofocus;
    }

    public String getBatteryCapacity() {
        return BatteryCapacity;
    }

    public String getBatteryLayout() {
        return BatteryLayout;
    }

    public String getBatteryTechnology() {
        return BatteryTechnology;
    }

    public String getBluetooth() {
        return Bluetooth;
    }

    public String getBoundingVolume() {
        return BoundingVolume;
    }

    public String getBrand() {
        return Brand;
    }

    public String getBrandZH() {
        return BrandZH;
    }

    public String getBuiltinAccelerometer() {
        return BuiltinAccelerometer;
    }

    public String getBuiltinFlash() {
        return BuiltinFlash;
    }

    public String getBuiltinGPSmodule() {
        return BuiltinGPSmodule;
    }

    public String getCPU() {
        return CPU;
    }

    public String getCPUClock() {
        return CPUClock;
    }

    public String getCPUCore() {
        return CPUCore;
    }

    public String getCPUID() {
        return CPUID;
    }

    public String getCPUZH() {
        return CPUZH;
    }

    public String getCallAlert() {
        return CallAlert;
    }

    public String getCamcorder() {
        return Camcorder;
    }

    public String getCellularAntenna() {
        return CellularAntenna;
    }

    public String getCellularDataLinks() {
        return CellularDataLinks;
    }

    public String getCellularNetworks() {
        return CellularNetworks;
    }

    public String getComplementaryGPSServices() {
        return ComplementaryGPSServices;
    }

    public String getDatasheetAdded() {
        return DatasheetAdded;
    }

    public String getDatasheetState() {
        return DatasheetState;
    }

    public String getDatasheetViews() {
        return DatasheetViews;
    }

    public String getDigitalAnalogConverter() {
        return DigitalAnalogConverter;
    }

    public String getDigitalMediaBroadcast() {
        return DigitalMediaBroadcast;
    }

    public String getDimensionsInches() {
        return DimensionsInches;
    }

    public String getDimensionsMillimetres() {
        return DimensionsMillimetres;
    }

    public String getDirectionalPad() {
        return DirectionalPad;
    }

    public String getDisplayColorDepth() {
        return DisplayColorDepth;
    }

    public String getDisplayDiagonal() {
        return DisplayDiagonal;
    }

    public String getDisplayResolution() {
        return DisplayResolution;
    }

    public String getDisplayType() {
        return DisplayType;
    }

    public String getDualCellularNetworkOperation() {
        return DualCellularNetworkOperation;
    }

    public String getEmbeddedOperatingSystem() {
        return EmbeddedOperatingSystem;
    }

    public String getEmbeddedOperatingSystemID() {
        return EmbeddedOperatingSystemID;
    }

    public String getExpansionInterfaces() {
        return ExpansionInterfaces;
    }

    public String getGPSAntenna() {
        return GPSAntenna;
    }

    public String getGPSProtocol() {
        return GPSProtocol;
    }

    public String getGraphicalController() {
        return GraphicalController;
    }

    public String getGraphicalControllerZh() {
        return GraphicalControllerZh;
    }

    public String getHardwareDesigner() {
        return HardwareDesigner;
    }

    /**
     * The only getters here that return Integer are this one and getWid; both can return null, so
     * callers that need an int must check for null before unboxing.
     */
    public Integer getId() {
        return id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getInfraredGate() {
        return InfraredGate;
    }

    public String getInstructionSet() {
        return InstructionSet;
    }

    public String getKernel() {
        return Kernel;
    }

    public String getLevel1Cache() {
        return Level1Cache;
    }

    public String getLevel2Cache() {
        return Level2Cache;
    }

    public String getLoudspeaker() {
        return Loudspeaker;
    }

    public String getMacroMode() {
        return MacroMode;
    }

    public String getManufacturer() {
        return Manufacturer;
    }

    public String getMass() {
        return Mass;
    }

    public String getMassZH() {
        return MassZH;
    }

    public String getMicrophone() {
        return Microphone;
    }

    public String getModel() {
        return model;
    }

    public String getModelZh() {
        return modelZh;
    }

    public String getNavigationChipset() {
        return NavigationChipset;
    }

    public String getOpticalZoom() {
        return OpticalZoom;
    }

    public String getPhoneController() {
        return PhoneController;
    }

    public String getPixelDensity() {
        return PixelDensity;
    }

    public String getPositioningDevice() {
        return PositioningDevice;
    }

    public String getPredecessorModel() {
        return PredecessorModel;
    }

    public String getPredecessorModelID() {
        return PredecessorModelID;
    }

    public String getPrimaryKeyboard() {
        return PrimaryKeyboard;
    }

    public String getProjectCodename() {
        return ProjectCodename;
    }

    public String getRAMcapacity() {
        return RAMcapacity;
    }

    public String getRAMtype() {
        return RAMtype;
    }

    public String getROMcapacity() {
        return ROMcapacity;
    }

    public String getROMcapacityInBytes() {
        return ROMcapacityInBytes;
    }

    public String getROMtype() {
        return ROMtype;
    }

    public String getRecordableImageFormats() {
        return RecordableImageFormats;
    }

    public String getRecordableVideoFormats() {
        return RecordableVideoFormats;
    }

    public String getRelatedPage() {
        return RelatedPage;
    }

    public String getReleaseDate() {
        return ReleaseDate;
    }

    public String getResolution() {
        return Resolution;
    }

    public String getScrollWheel() {
        return ScrollWheel;
    }

    public String getSecondaryCamcorder() {
        return SecondaryCamcorder;
    }

    public String getSecondaryCellularAntenna() {
        return SecondaryCellularAntenna;
    }

    public String getSecondaryCellularDataLinks() {
        return SecondaryCellularDataLinks;
    }

    public String getSecondaryCellularNetworks() {
        return SecondaryCellularNetworks;
    }

    public String getSecondaryPhoneController() {
        return SecondaryPhoneController;
    }

    public String getSecondaryRecordableImageFormats() {
        return SecondaryRecordableImageFormats;
    }

    public String getSecondaryRecordableVideoFormats() {
        return SecondaryRecordableVideoFormats;
    }

    public String getSecondaryResolution() {
        return SecondaryResolution;
    }

    public String getSecondarySensorType() {
        return SecondarySensorType;
    }

    public String getSensorType() {
        return SensorType;
    }

    public String getSpeakerphone() {
        return Speakerphone;
    }

    public String getTitle() {
        return title;
    }

    public String getUSB() {
        return USB;
    }

    public String getVibratingAlert() {
        return VibratingAlert;
    }

    public String getVideoOut() {
        return VideoOut;
    }

    /**
     * Reads a field declared at the very end of the class; Java lets methods use fields declared
     * later, so this compiles and behaves like every other getter.
     */
    public String getViewableDisplaySize() {
        return ViewableDisplaySize;
    }

    public Integer getWid() {
        return wid;
    }

    public String getWidthOfMachineWord() {
        return WidthOfMachineWord;
    }

    public String getWirelessLAN() {
        return WirelessLAN;
    }

    /**
     * Setters for capitalised fields assign by bare name, which reaches the field only because the
     * parameter differs in case. If a parameter were renamed to the exact field spelling, e.g.
     * setBrand(String Brand), then Brand = Brand would assign the parameter to itself and leave
     * the field unchanged.
     */
    public void setAdditionalFeatures(String additionalFeatures) {
        AdditionalFeatures = additionalFeatures;
    }

    public void setAdditionalFeaturesZh(String additionalFeaturesZh) {
        AdditionalFeaturesZh = additionalFeaturesZh;
    }

    /**
     * Setters for lowerCamel fields (aliasModel, id, imgUrl, model, modelZh, title, wid) need
     * this. because the parameter has the same name as the field and hides it.
     */
    public void setAliasModel(String aliasModel) {
        this.aliasModel = aliasModel;
    }

    public void setAnalogRadio(String analogRadio) {
        AnalogRadio = analogRadio;
    }

    public void setAudioChannel(String audioChannel) {
        AudioChannel = audioChannel;
    }

    public void setAudioOutput(String audioOutput) {
        AudioOutput = audioOutput;
    }

    public void setAutofocus(String autofocus) {
        Autofocus = autofocus;
    }

    public void setBatteryCapacity(String batteryCapacity) {
        BatteryCapacity = batteryCapacity;
    }

    public void setBatteryLayout(String batteryLayout) {
        BatteryLayout = batteryLayout;
    }

    public void setBatteryTechnology(String batteryTechnology) {
        BatteryTechnology = batteryTechnology;
    }

    public void setBluetooth(String bluetooth) {
        Bluetooth = bluetooth;
    }

    public void setBoundingVolume(String boundingVolume) {
        BoundingVolume = boundingVolume;
    }

    public void setBrand(String brand) {
        Brand = brand;
    }

    public void setBrandZH(String brandZH) {
        BrandZH = brandZH;
    }

    public void setBuiltinAccelerometer(String builtinAccelerometer) {
        BuiltinAccelerometer = builtinAccelerometer;
    }

    public void setBuiltinFlash(String builtinFlash) {
        BuiltinFlash = builtinFlash;
    }

    public void setBuiltinGPSmodule(String builtinGPSmodule) {
        BuiltinGPSmodule = builtinGPSmodule;
    }

    /**
     * The parameter name cPU only has to differ from the field CPU; the same pattern holds for the
     * other setters of all-capital fields, such as setUSB(String uSB).
     */
    public void setCPU(String cPU) {
        CPU = cPU;
    }

    public void setCPUClock(String cPUClock) {
        CPUClock = cPUClock;
    }

    public void setCPUCore(String cPUCore) {
        CPUCore = cPUCore;
    }

    public void setCPUID(String cPUID) {
        CPUID = cPUID;
    }

    public void setCPUZH(String cPUZH) {
        CPUZH = cPUZH;
    }

    public void setCallAlert(String callAlert) {
        CallAlert = callAlert;
    }

    public void setCamcorder(String camcorder) {
        Camcorder = camcorder;
    }

    public void setCellularAntenna(String cellularAntenna) {
        CellularAntenna = cellularAntenna;
    }

    public void setCellularDataLinks(String cellularDataLinks) {
        CellularDataLinks = cellularDataLinks;
    }

    public void setCellularNetworks(String cellularNetworks) {
        CellularNetworks = cellularNetworks;
    }

    public void setComplementaryGPSServices(String complementaryGPSServices) {
        ComplementaryGPSServices = complementaryGPSServices;
    }

    public void setDatasheetAdded(String datasheetAdded) {
        DatasheetAdded = datasheetAdded;
    }

    public void setDatasheetState(String datasheetState) {
        DatasheetState = datasheetState;
    }

    public void setDatasheetViews(String datasheetViews) {
        DatasheetViews = datasheetViews;
    }

    public void setDigitalAnalogConverter(String digitalAnalogConverter) {
        DigitalAnalogConverter = digitalAnalogConverter;
    }

    public void setDigitalMediaBroadcast(String digitalMediaBroadcast) {
        DigitalMediaBroadcast = digitalMediaBroadcast;
    }

    public void setDimensionsInches(String dimensionsInches) {
        DimensionsInches = dimensionsInches;
    }

    public void setDimensionsMillimetres(String dimensionsMillimetres) {
        DimensionsMillimetres = dimensionsMillimetres;
    }

    public void setDirectionalPad(String directionalPad) {
        DirectionalPad = directionalPad;
    }

    public void setDisplayColorDepth(String displayColorDepth) {
        DisplayColorDepth = displayColorDepth;
    }

    public void setDisplayDiagonal(String displayDiagonal) {
        DisplayDiagonal = displayDiagonal;
    }

    public void setDisplayResolution(String displayResolution) {
        DisplayResolution = displayResolution;
    }

    public void setDisplayType(String displayType) {
        DisplayType = displayType;
    }

    public void setDualCellularNetworkOperation(String dualCellularNetworkOperation) {
        DualCellularNetworkOperation = dualCellularNetworkOperation;
    }

    public void setEmbeddedOperatingSystem(String embeddedOperatingSystem) {
        EmbeddedOperatingSystem = embeddedOperatingSystem;
    }

    public void setEmbeddedOperatingSystemID(String embeddedOperatingSystemID) {
        EmbeddedOperatingSystemID = embeddedOperatingSystemID;
    }

    public void setExpansionInterfaces(String expansionInterfaces) {
        ExpansionInterfaces = expansionInterfaces;
    }

    public void setGPSAntenna(String gPSAntenna) {
        GPSAntenna = gPSAntenna;
    }

    public void setGPSProtocol(String gPSProtocol) {
        GPSProtocol = gPSProtocol;
    }

    public void setGraphicalController(String graphicalController) {
        GraphicalController = graphicalController;
    }

    public void setGraphicalControllerZh(String graphicalControllerZh) {
        GraphicalControllerZh = graphicalControllerZh;
    }

    public void setHardwareDesigner(String hardwareDesigner) {
        HardwareDesigner = hardwareDesigner;
    }

    /**
     * Accepts null and stores it as is, which clears the key; nothing checks the value against
     * wid.
     */
    public void setId(Integer id) {
        this.id = id;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setInfraredGate(String infraredGate) {
        InfraredGate = infraredGate;
    }

    public void setInstructionSet(String instructionSet) {
        InstructionSet = instructionSet;
    }

    public void setKernel(String kernel) {
        Kernel = kernel;
    }

    public void setLevel1Cache(String level1Cache) {
        Level1Cache = level1Cache;
    }

    public void setLevel2Cache(String level2Cache) {
        Level2Cache = level2Cache;
    }

    public void setLoudspeaker(String loudspeaker) {
        Loudspeaker = loudspeaker;
    }

    public void setMacroMode(String macroMode) {
        MacroMode = macroMode;
    }

    public void setManufacturer(String manufacturer) {
        Manufacturer = manufacturer;
    }

    public void setMass(String mass) {
        Mass = mass;
    }

    public void setMassZH(String massZH) {
        MassZH = massZH;
    }

    public void setMicrophone(String microphone) {
        Microphone = microphone;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setModelZh(String modelZh) {
        this.modelZh = modelZh;
    }

    public void setNavigationChipset(String navigationChipset) {
        NavigationChipset = navigationChipset;
    }

    public void setOpticalZoom(String opticalZoom) {
        OpticalZoom = opticalZoom;
    }

    public void setPhoneController(String phoneController) {
        PhoneController = phoneController;
    }

    public void setPixelDensity(String pixelDensity) {
        PixelDensity = pixelDensity;
    }

    public void setPositioningDevice(String positioningDevice) {
        PositioningDevice = positioningDevice;
    }

    public void setPredecessorModel(String predecessorModel) {
        PredecessorModel = predecessorModel;
    }

    public void setPredecessorModelID(String predecessorModelID) {
        PredecessorModelID = predecessorModelID;
    }

    public void setPrimaryKeyboard(String primaryKeyboard) {
        PrimaryKeyboard = primaryKeyboard;
    }

    public void setProjectCodename(String projectCodename) {
        ProjectCodename = projectCodename;
    }

    public void setRAMcapacity(String rAMcapacity) {
        RAMcapacity = rAMcapacity;
    }

    public void setRAMtype(String rAMtype) {
        RAMtype = rAMtype;
    }

    public void setROMcapacity(String rOMcapacity) {
        ROMcapacity = rOMcapacity;
    }

    public void setROMcapacityInBytes(String rOMcapacityInBytes) {
        ROMcapacityInBytes = rOMcapacityInBytes;
    }

    public void setROMtype(String rOMtype) {
        ROMtype = rOMtype;
    }

    public void setRecordableImageFormats(String recordableImageFormats) {
        RecordableImageFormats = recordableImageFormats;
    }

    public void setRecordableVideoFormats(String recordableVideoFormats) {
        RecordableVideoFormats = recordableVideoFormats;
    }

    public void setRelatedPage(String relatedPage) {
        RelatedPage = relatedPage;
    }

    public void setReleaseDate(String releaseDate) {
        ReleaseDate = releaseDate;
    }

    public void setResolution(String resolution) {
        Resolution = resolution;
    }

    public void setScrollWheel(String scrollWheel) {
        ScrollWheel = scrollWheel;
    }

    public void setSecondaryCamcorder(String secondaryCamcorder) {
        SecondaryCamcorder = secondaryCamcorder;
    }

    public void setSecondaryCellularAntenna(String secondaryCellularAntenna) {
        SecondaryCellularAntenna = secondaryCellularAntenna;
    }

    public void setSecondaryCellularDataLinks(String secondaryCellularDataLinks) {
        SecondaryCellularDataLinks = secondaryCellularDataLinks;
    }

    public void setSecondaryCellularNetworks(String secondaryCellularNetworks) {
        SecondaryCellularNetworks = secondaryCellularNetworks;
    }

    public void setSecondaryPhoneController(String secondaryPhoneController) {
        SecondaryPhoneController = secondaryPhoneController;
    }

    public void setSecondaryRecordableImageFormats(String secondaryRecordableImageFormats) {
        SecondaryRecordableImageFormats = secondaryRecordableImageFormats;
    }

    public void setSecondaryRecordableVideoFormats(String secondaryRecordableVideoFormats) {
        SecondaryRecordableVideoFormats = secondaryRecordableVideoFormats;
    }

    public void setSecondaryResolution(String secondaryResolution) {
        SecondaryResolution = secondaryResolution;
    }

    public void setSecondarySensorType(String secondarySensorType) {
        SecondarySensorType = secondarySensorType;
    }

    public void setSensorType(String sensorType) {
        SensorType = sensorType;
    }

    public void setSpeakerphone(String speakerphone) {
        Speakerphone = speakerphone;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUSB(String uSB) {
        USB = uSB;
    }

    public void setVibratingAlert(String vibratingAlert) {
        VibratingAlert = vibratingAlert;
    }

    public void setVideoOut(String videoOut) {
        VideoOut = videoOut;
    }

    public void setViewableDisplaySize(String viewableDisplaySize) {
        ViewableDisplaySize = viewableDisplaySize;
    }

    /**
     * Like setId it accepts null and applies no range check, so zero or negative values are stored
     * unchanged.
     */
    public void setWid(Integer wid) {
        this.wid = wid;
    }

    public void setWidthOfMachineWord(String widthOfMachineWord) {
        WidthOfMachineWord = widthOfMachineWord;
    }

    public void setWirelessLAN(String wirelessLAN) {
        WirelessLAN = wirelessLAN;
    }

    /**
     * Declared last, but like every other non-static field it starts as null and takes part in
     * default serialization under the fixed serialVersionUID.
     */
    private String ViewableDisplaySize;
}
